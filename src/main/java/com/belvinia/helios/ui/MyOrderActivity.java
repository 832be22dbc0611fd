/*
 * Lists the driver's past orders from the HISTORY_ORDER endpoint in pages, with pull-to-refresh
 * and load-more. getOrder is the single loader: it appends each returned page to resultData, moves
 * page forward only on arrival, and hands the whole accumulated list to MyOrderAdapter. Tapping a
 * row opens MyOrderDetailsActivity with that order's id, while any child-view tap only shows a
 * toast that the driver cannot delete the order.
 */
package com.belvinia.helios.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.adapter.MyOrderAdapter;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.bean.OrderBean;
import com.belvinia.helios.databinding.ActivityMyOrderBinding;
import com.belvinia.helios.databinding.ItemEmptyBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.ui.presenter.MyOrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单界面
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter, ActivityMyOrderBinding> {
    private MyOrderAdapter orderAdapter;
    /**
     * Pages count from 1, 20 orders each. Refresh resets this to 1; load-more asks for the next
     * page and moves this on only when that page has arrived, so a failed page is asked for again.
     */
    private int page = 1;
    /**
     * Every order fetched since the last refresh; the adapter is handed this list once it is
     * non-empty.
     */
    private List<OrderBean.ListBean> resultData = new ArrayList<>();
    /**
     * Inflated once in initData and reused as the empty view on each empty result.
     */
    private ItemEmptyBinding itemEmptyBinding;

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    protected void initData() {
        itemEmptyBinding = ItemEmptyBinding.inflate(getLayoutInflater());
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new MyOrderAdapter(new ArrayList<>());
        mBinding.recycle.setAdapter(orderAdapter);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getOrder(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the list before requesting.
                page = 1;
                resultData.clear();
                getOrder(page);
            }
        });
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked position indexes the adapter's current data, and its id travels to the
            // details screen under order_id.
            bundle.putInt("order_id", orderAdapter.getData().get(position).getId());
            RxActivityTool.skipActivity(MyOrderActivity.this, MyOrderDetailsActivity.class, bundle);
        });
        // Every child click, whatever view it came from, only shows this toast; no delete request
        // is made.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> RxToast.info("司机不可删除当前订单"));
        getOrder(page);
    }


    /**
     * Sends a DELETE for the given order id and shows a toast on success; the displayed list is
     * left as it is.
     */
    public void deleteOrder(int orderId) {
        ((DeleteRequest) OkGo.delete(HttpConfig.getBaseApi() + "/app-api/orders/" + orderId))
                .execute(new CallBackOption<Object>() {}.unLoadBind(this).execute(data -> {
                    RxToast.info("删除成功");
                }));
    }

    private void getOrder(int pageNo) {
        // The refresh and load-more indicators close when the request starts, not when it
        // completes.
        mBinding.refresh.finishLoadMore().finishRefresh();
        ((GetRequest) OkGo.get(HttpConfig.HISTORY_ORDER))
                .params("pageNo", pageNo)
                .params("pageSize", 20)
                .execute(new CallBackOption<OrderBean>() {}.unLoadBind(this).execute(data -> {
                    if (data != null) {
                        page = pageNo;
                        List<OrderBean.ListBean> list = data.getList();
                        resultData.addAll(list);
                        // With no orders at all the adapter gets an empty list and the shared
                        // empty view; otherwise it shows every accumulated order.
                        if (resultData.size() == 0) {
                            orderAdapter.setList(new ArrayList<>());
                            orderAdapter.setEmptyView(itemEmptyBinding.getRoot());
                        } else {
                            orderAdapter.setList(resultData);
                        }
                    }
                }));
    }
}
