/*
 * Shows the wallet: the available and frozen balance from the driver account endpoint, and a paged
 * fund-flow list for a date range. start, end, page and allData are shared by the listeners set in
 * initData and by getBalanceList: the date picker, pull-to-refresh and load-more adjust them and
 * then call getBalanceList, which appends each returned page to allData and hands the whole list
 * to the adapter. onResume reloads the balance into driverAccount, which the withdraw button
 * checks before opening WithDrawActivity. MyMoneyAdapter turns each flow record's trade type into
 * a labelled row.
 */
package com.belvinia.helios.ui;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTimeTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.bean.DriverAccount;
import com.belvinia.helios.bean.MoneyDetailsBean;
import com.belvinia.helios.databinding.ActivityMyMoneyPackageBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.ui.presenter.MyMoneyPackagePresenter;
import com.belvinia.helios.utils.ClickUtil;
import com.belvinia.helios.utils.PickUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyMoneyPackageActivity extends BaseActivity<MyMoneyPackagePresenter, ActivityMyMoneyPackageBinding> {
    /**
     * Sent as beginCreateTime; always midnight on the first day of a month, built from the current
     * month or the picked date.
     */
    private String start;
    /**
     * Sent as endCreateTime; the current time, or the picked date when one is chosen.
     */
    private String end;
    /**
     * Every record fetched since the last reset; refresh and a new date pick clear it, load-more
     * only appends.
     */
    private List<MoneyDetailsBean.ListDTO> allData = new ArrayList<>();
    private MyMoneyAdapter myMoneyAdapter;
    /**
     * Page numbers start at 1 with 20 records per page; load-more increments this before
     * requesting.
     */
    private int page = 1;
    /**
     * Null until getInfoBalance succeeds; read by the withdraw click.
     */
    private DriverAccount driverAccount;

    @Override
    protected MyMoneyPackagePresenter getPresenter() {
        return new MyMoneyPackagePresenter();
    }

    @Override
    protected void initData() {
        ClickUtil.doubleClick(mBinding.spWithDraw,()->{
            // driverAccount is set only by a successful getInfoBalance; until then nothing opens. A
            // negative balance blocks withdrawal; zero still passes.
            if (driverAccount == null) {
                RxToast.info("余额暂未获取，请稍后再试");
                return;
            }
            if (driverAccount.getAvailableBalance() < 0) {
                RxToast.info("提现余额不足，暂时不可提现");
                return;
            }
            RxActivityTool.skipActivity(this, WithDrawActivity.class);
        });
        getBalanceList();
        ClickUtil.doubleClick(mBinding.tvRecharge,()->RxActivityTool.skipActivity(this, RechargeActivity.class));
        // Appends the fixed day and time to the current year and month, so the first range starts
        // at midnight on the first of this month.
        start = String.format("%s%s", RxTimeTool.getCurTimeString(new SimpleDateFormat("yyyy-MM")), "-01 00:00:00");
        end = RxTimeTool.getCurTimeString();

        // The right text shows today's date; tapping the title opens a date picker.
        mBinding.spTitle.setRightString(RxTimeTool.date2String(new Date(), new SimpleDateFormat("yyyy年MM月dd日")))
                .setOnSuperTextViewClickListener(superTextView -> {
                    Calendar startDate = Calendar.getInstance();
                    // Calendar months count from zero, so the 1 here selects the second month of
                    // that year as the picker's lower bound; the upper bound is now.
                    startDate.set(2021, 1, 1);
                    Calendar endDate = Calendar.getInstance();
                    PickUtils.datePicker(this, startDate, endDate, new boolean[]{true, true, true, false, false, false}, new PickUtils.OnDatePickInterface() {
                        @Override
                        public void onDatePick(Date date, String dateStr) {
                            mBinding.spTitle.setRightString(RxTimeTool.date2String(date, new SimpleDateFormat("yyyy年MM月dd日")));
                            // A picked date gives a range from the first of its month up to that
                            // date, e.g. a date on the 15th covers days 1 to 15.
                            MyMoneyPackageActivity.this.start = String.format("%s%S", RxTimeTool.date2String(date, new SimpleDateFormat("yyyy-MM")), "-01 00:00:00");
                            MyMoneyPackageActivity.this.end = RxTimeTool.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

                            // Resets paging and clears old records so rows from the previous range
                            // are not mixed into the new list.
                            page = 1;
                            allData.clear();
                            getBalanceList();
                        }
                    });
                });
        // Shows a one-button dialog explaining the frozen amount, dismissed by its sure button.
        mBinding.imgTips.setOnClickListener(v->{
            RxDialogSure dialogSure = new RxDialogSure(MyMoneyPackageActivity.this);
            dialogSure.setContent("提现中暂未到账金额");
            dialogSure.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogSure.dismiss();
                }
            });
            dialogSure.show();
        });

        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        myMoneyAdapter = new MyMoneyAdapter(new ArrayList<>());
        mBinding.recycle.setAdapter(myMoneyAdapter);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getBalanceList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with an empty list, keeping the current
                // range.
                page = 1;
                allData.clear();
                getBalanceList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves end to the current time on every resume, also replacing an end chosen through the
        // picker, and reloads the balance, for example after returning from withdrawal or
        // recharge.
        end = RxTimeTool.getCurTimeString();
        getInfoBalance();
    }

    private void getBalanceList() {
        // Both indicators are closed as soon as a request starts, not when its response arrives.
        mBinding.refresh.finishRefresh().finishLoadMore();
        ((GetRequest) OkGo.get(HttpConfig.getBaseApi() + "/app-api/fund-account/fund-flow"))
                .params("beginCreateTime", start)
                .params("pageNo", page)
                .params("pageSize", 20)
                .params("endCreateTime", end)
                .execute(new CallBackOption<MoneyDetailsBean>() {}.unLoadBind(this).execute(data -> {
                    if (data != null) {
                        // The left title shows the income total from the response's stat block.
                        mBinding.spTitle.setLeftString("本月收入+" + data.getStat().getTotalInMoney() + "元");
                        if (data.getList() != null) {
                            allData.addAll(data.getList());
                        }
                        // With nothing accumulated the adapter gets an empty list and the
                        // item_empty layout; otherwise it receives allData itself.
                        if (allData.size() == 0) {
                            myMoneyAdapter.setList(new ArrayList<>());
                            myMoneyAdapter.setEmptyView(R.layout.item_empty);
                        } else {
                            myMoneyAdapter.setList(allData);
                        }
                    }
                }));
    }

    private void getInfoBalance() {
        ((GetRequest) OkGo.get(HttpConfig.DRIVER_ACCOUNT))
                .execute(new CallBackOption<DriverAccount>() {}.unLoadBind(this).execute(data -> {
                    if (data != null) {
                        driverAccount = data;
                        // Shows the available balance and builds the frozen-amount line with
                        // orange bold styling into tvCanUse.
                        mBinding.tvPrice.setText("¥" + data.getAvailableBalance());
                        RxTextTool.getBuilder("")
                                .append("不可用余额")
                                .append("¥" + data.getFrozenAmount())
                                .setForegroundColor(Color.parseColor("#F47C3F"))
                                .setBold()
                                .into(mBinding.tvCanUse);
                    }
                }));
    }

    /**
     * Renders each fund-flow record with the item_money layout on one SuperTextView.
     */
    static class MyMoneyAdapter extends BaseQuickAdapter<MoneyDetailsBean.ListDTO, BaseViewHolder> {

        public MyMoneyAdapter(List<MoneyDetailsBean.ListDTO> data) {
            super(R.layout.item_money, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MoneyDetailsBean.ListDTO item) {
            SuperTextView right = helper.getView(R.id.sp_money);
            // Trade types 1 to 8 each pick a label, e.g. type 2 with amount 50 and memo m gives a
            // right text of 50元 and a left-bottom text of [提现]m; any other type sets neither text.
            switch (item.getTradeType()) {
                case 1:
                    right.setRightString(String.format("%s%s元", "", item.getTradeAmount()))
                            .setLeftBottomString(String.format("[%s]%s", "订单收入", item.getMemo()));
                    break;
                case 2:
                    right.setRightString(String.format("%s%s元", "", item.getTradeAmount()))
                            .setLeftBottomString(String.format("[%s]%s", "提现", item.getMemo()));
                    break;
                case 3:
                    right.setRightString(String.format("%s%s元", "", item.getTradeAmount()))
                            .setLeftBottomString(String.format("[%s]%s", "保险代扣", item.getMemo()));
                    break;
                case 4:
                    right.setRightString(String.format("%s%s元", "", item.getTradeAmount()))
                            .setLeftBottomString(String.format("[%s]%s", "现金代付", item.getMemo()));
                    break;
                case 5:
                    right.setRightString(String.format("%s%s元", "", item.getTradeAmount()))
                            .setLeftBottomString(String.format("[%s]%s","提现通过", item.getMemo()));
                    break;
                case 6:
                    right.setRightString(String.format("%s%s元", "", item.getTradeAmount()))
                            .setLeftBottomString(String.format("[%s]%s", "附加费", item.getMemo()));
                    break;
                case 7:
                    right.setRightString(String.format("%s%s元", "", item.getTradeAmount()))
                            .setLeftBottomString(String.format("[%s]%s", "提现拒绝", item.getMemo()));
                    break;
                case 8:
                    right.setRightString(String.format("%s%s元", "", item.getTradeAmount()))
                            .setLeftBottomString(String.format("[%s]%s", "充值", item.getMemo()));
                    break;
                default:
                    break;
            }
            // Every row gets its time; createTime goes to the Date constructor, which reads a long
            // as milliseconds since the epoch.
            right.setLeftTopString(RxTimeTool.date2String(new Date(item.getCreateTime())));
        }
    }
}
