/*
 * Takes the received login code and passes it to the presenter, together with the phone number
 * from the launching intent's mobile extra and loginIdentity "2". Submit stops with a toast on an
 * empty code or an unchecked agreement box, checked in that order.
 */
package com.belvinia.helios.ui;

import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.databinding.ActivityOtherLoginCodeBinding;
import com.belvinia.helios.ui.presenter.LoginOtherCodePresenter;

import java.util.HashMap;
import java.util.Map;

public class LoginOtherCodeActivity extends BaseActivity<LoginOtherCodePresenter, ActivityOtherLoginCodeBinding> {

    @Override
    protected LoginOtherCodePresenter getPresenter() {
        return new LoginOtherCodePresenter();
    }

    @Override
    protected void initData() {
        mBinding.spLogin.setOnClickListener(view -> {
            if (RxDataTool.isEmpty(mBinding.editCode.getText().toString())) {
                RxToast.info("验证码不可为空");
            } else if (!mBinding.checkbox.isCheck()) {
                RxToast.info("请先阅读并同意用户协议");
            } else {
                RxKeyboardTool.hideKeyboard(mBinding.editCode);
                Map<String, String> params = new HashMap<>();
                // The number is not entered on this screen. It comes from the extras of the intent
                // that opened it.
                params.put("mobile", getIntent().getExtras().getString("mobile"));
                params.put("loginIdentity", "2");
                params.put("code", mBinding.editCode.getText().toString());
                mPresenter.LoginCode(params);
            }
        });
    }
}
