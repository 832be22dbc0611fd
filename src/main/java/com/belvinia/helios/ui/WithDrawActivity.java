/*
 * A withdrawal screen that shows the driver's bank card and available balance, and posts an amount
 * typed into a footer below the list. The card list and balance are reloaded on every resume. The
 * chosen card lives in driverBank, set either by the list load or by tapping a card. The footer's
 * submit button checks the card, the amount text, its number format and a minimum of 2 before
 * withdraw() posts the text. A successful post clears the field and reloads the balance.
 */
package com.belvinia.helios.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.adapter.DriverBankAdapter;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.bean.DriverAccount;
import com.belvinia.helios.bean.DriverBank;
import com.belvinia.helios.databinding.ActivityWithDrawBinding;
import com.belvinia.helios.databinding.ItemBankFooterBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithDrawActivity extends BaseActivity<BaseDefaultPresenter, ActivityWithDrawBinding> {
    private DriverBankAdapter driverBankAdapter;
    /**
     * Null until the balance response arrives, and the fill-all button checks for that.
     */
    private DriverAccount driverAccount;
    private DriverBank driverBank;
    private ItemBankFooterBinding itemBankFooterBinding;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        driverBankAdapter = new DriverBankAdapter(new ArrayList<>());
        mBinding.recycleBank.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleBank.setAdapter(driverBankAdapter);
        itemBankFooterBinding = ItemBankFooterBinding.inflate(getLayoutInflater());
        driverBankAdapter.addFooterView(itemBankFooterBinding.getRoot());
        // Unchecks every card, checks the tapped one, makes it the withdrawal card and pushes the
        // list back to redraw, so only one card stays checked.
        driverBankAdapter.setChooseBank(position -> {
            List<DriverBank> banks = driverBankAdapter.getData();
            for (DriverBank bank : banks) {
                bank.setCheck(false);
            }
            banks.get(position).setCheck(true);
            driverBank = banks.get(position);
            driverBankAdapter.setList(banks);
        });
        initFooter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so a card bound in BindCardActivity or a changed balance
        // appears when this screen is shown again.
        getBankList();
        getInfoBalance();
    }

    private void initFooter() {
        itemBankFooterBinding.viewAdd.setOnClickListener(view -> RxActivityTool.skipActivity(this, BindCardActivity.class));
        itemBankFooterBinding.tvAll.setOnClickListener(view -> {
            // Fills the field with the full available balance. A null account, or a balance of
            // zero or less, is refused with a toast.
            if (driverAccount != null && driverAccount.getAvailableBalance() > 0) {
                itemBankFooterBinding.etPrice.setText(driverAccount.getAvailableBalance() + "");
            } else {
                RxToast.info("可提现金额不足");
            }
        });
        itemBankFooterBinding.spWithDraw.setOnClickListener(view -> {
            RxKeyboardTool.hideSoftInput(this);
            if (driverBank == null) {
                RxToast.info("请先选择提现银行卡");
                return;
            }
            if (RxDataTool.isEmpty(itemBankFooterBinding.etPrice.getText().toString())) {
                RxToast.info("请输入提现金额");
                return;
            }
            // The checks run in order: bank, empty text, a number, then the minimum. Exactly 2
            // passes; 1.99 is refused.
            double amount;
            try {
                amount = Double.parseDouble(itemBankFooterBinding.etPrice.getText().toString());
            } catch (NumberFormatException e) {
                RxToast.info("请输入正确的提现金额");
                return;
            }
            if (amount < 2) {
                RxToast.info("提现金额必须大于等于两元");
                return;
            }
            withdraw();
        });
        itemBankFooterBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button turns grey when the field is empty and dark otherwise. Only the
                // colour changes, and the submit checks still apply.
                itemBankFooterBinding.spWithDraw.setShapeSolidColor(RxDataTool.isEmpty(s.toString()) ? Color.parseColor("#CCCCCC") : Color.parseColor("#444653")).setUseShape();
            }
        });
    }

    private void withdraw() {
        Map<String, Object> maps = new HashMap<>();
        // The field's text is sent as typed, not the parsed double, so "2.50" goes as the string
        // "2.50".
        maps.put("tradeAmount", itemBankFooterBinding.etPrice.getText().toString());
        OkGo.<Object>post(HttpConfig.getBaseApi() + "/app-api/fund-account/withdraw").upJson(new Gson().toJson(maps)).execute(new CallBackOption<Object>() {
        }.unLoadBind(this).execute(data -> {
            RxToast.info("提现成功");
            itemBankFooterBinding.etPrice.setText("");
            // Only the balance is reloaded after success, not the bank list.
            getInfoBalance();
        }));
    }

    private void getBankList() {
        OkGo.<List<DriverBank>>get(HttpConfig.DRIVER_BANK_LIST).execute(new CallBackOption<List<DriverBank>>() {
        }.unLoadBind(this).execute(data -> {
            if (data == null) {
                return;
            }
            if (data.size() > 0) {
                // Only the first card is shown and preselected; for example, three cards from the
                // server appear as one.
                driverBankAdapter.setList(data.subList(0, 1));
                driverBank = data.get(0);
            } else {
                // The card shown before was removed, so it can no longer be chosen.
                driverBankAdapter.setList(data);
                driverBank = null;
            }
            // The add-card group in the footer is shown only when there are no cards.
            itemBankFooterBinding.groupAdd.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        }));
    }

    private void getInfoBalance() {
        OkGo.<DriverAccount>get(HttpConfig.DRIVER_ACCOUNT).execute(new CallBackOption<DriverAccount>() {
        }.unLoadBind(this).execute(data -> {
            // A null response keeps the previous account and balance text.
            if (data == null) {
                return;
            }
            driverAccount = data;
            itemBankFooterBinding.tvCanUse.setText(String.format("本次可提现%s元", data.getAvailableBalance()));
        }));
    }
}
