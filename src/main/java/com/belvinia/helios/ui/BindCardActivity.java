/*
 * Drives the card form as three panels, switched by showStep. Step one checks its fields for
 * emptiness, then sendCard posts them as JSON. The id the server returns is kept in cardId, and
 * the code step later posts that id together with the typed code. The two requests share cardId,
 * so the code step depends on an earlier sendCard having succeeded.
 */
package com.belvinia.helios.ui;

import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivityBindCardBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.utils.PickUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds a bank card in three steps: the card's details (sent to DRIVER_BIND_CARD, which texts a
 * code to the card's phone), the code (DRIVER_BIND_CARD_SMG), then done.
 */
public class BindCardActivity extends BaseActivity<BaseDefaultPresenter, ActivityBindCardBinding> {
    /**
     * The pending card's id from the first step; the code step confirms it.
     */
    private Integer cardId;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        mBinding.iconBack.setOnClickListener(view -> RxActivityTool.finishActivity());
        // The bank name can come only from this fixed picker list. The chosen text is written into
        // the field, and sendCard sends it as bankName.
        mBinding.edCardType.setOnClickListener(view -> PickUtils.dataPicker(this,
                Arrays.asList("中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行", "中国邮政储蓄银行"),
                mBinding.edCardType::setText));
        // Checks run in the order name, card number, phone, so only the first empty field is
        // reported. The bank name is not checked here.
        mBinding.spNext1.setOnClickListener(view -> {
            if (RxDataTool.isEmpty(mBinding.edName.getText().toString())) {
                RxToast.info("请输入持卡人姓名");
            } else if (RxDataTool.isEmpty(mBinding.edNo.getText().toString())) {
                RxToast.info("请输入银行卡号");
            } else if (RxDataTool.isEmpty(mBinding.edPhone.getText().toString())) {
                RxToast.info("请输入银行预留手机号");
            } else {
                sendCard();
            }
        });
        // Sending the details again sends a new code.
        mBinding.getCode.setOnClickListener(view -> sendCard());
        mBinding.spNext2.setOnClickListener(view -> {
            if (RxDataTool.isEmpty(mBinding.edCode.getText().toString())) {
                RxToast.info("请输入验证码");
                return;
            }
            // If the code is submitted before any sendCard success, cardId is still null at this
            // point.
            Map<String, Object> map = new HashMap<>();
            map.put("id", cardId);
            map.put("code", mBinding.edCode.getText().toString());
            OkGo.<Object>post(HttpConfig.DRIVER_BIND_CARD_SMG).upJson(new Gson().toJson(map)).execute(new CallBackOption<Object>() {
            }.unLoadBind(this).execute(data -> {
                // Only a non-null answer moves to the done panel. Otherwise the code panel stays
                // as it is, so the user can retry.
                if (data != null) showStep(3);
            }));
        });
        mBinding.spNext3.setOnClickListener(view -> RxActivityTool.finishActivity());
    }

    /**
     * Sends the four card fields. On success it stores the returned pending id, shows where the
     * code went and switches to the code panel. Both step one and the resend button call it, so a
     * resend replaces cardId with the newest id.
     */
    private void sendCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountName", mBinding.edName.getText().toString());
        map.put("bankAccount", mBinding.edNo.getText().toString());
        map.put("bankName", mBinding.edCardType.getText().toString());
        map.put("mobile", mBinding.edPhone.getText().toString());
        OkGo.<Integer>post(HttpConfig.DRIVER_BIND_CARD).upJson(new Gson().toJson(map)).execute(new CallBackOption<Integer>() {
        }.unLoadBind(this).execute(id -> {
            // A null id leaves the form, cardId and the visible panel untouched.
            if (id == null) return;
            cardId = id;
            RxToast.info("验证码发送成功，请注意查收");
            // The phone field is read when the answer arrives, so an edit made while the request
            // was in flight shows here.
            mBinding.edPhoneHint.setText("验证码已发送至手机" + mBinding.edPhone.getText());
            showStep(2);
        }));
    }

    /**
     * Each of the values 1 to 3 makes exactly one panel visible; any other number hides all three.
     */
    private void showStep(int step) {
        mBinding.viewStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        mBinding.viewStep2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        mBinding.viewStep3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
    }
}
