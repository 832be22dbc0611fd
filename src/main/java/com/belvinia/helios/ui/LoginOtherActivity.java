/*
 * Takes a phone number and asks the presenter for a login code. Submit checks that the number is
 * not empty and then that the agreement box is checked, showing a toast and stopping at the first
 * failure. Only after both pass is the keyboard hidden and the mobile number sent with scene "1".
 */
package com.belvinia.helios.ui;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.databinding.ActivityLoginOtherBinding;
import com.belvinia.helios.ui.presenter.LoginOtherPresenter;
import com.belvinia.helios.utils.ImageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 其他登录方式
 */
public class LoginOtherActivity extends BaseActivity<LoginOtherPresenter, ActivityLoginOtherBinding> {

    @Override
    protected LoginOtherPresenter getPresenter() {
        return new LoginOtherPresenter();
    }

    @Override
    protected void initData() {
        ImageUtils.flurImage(R.mipmap.icon_login_bg, mBinding.viewTop, 20);

        mBinding.tvLoginOther.setOnClickListener(view -> {
            // The switch-login link only closes this screen and goes back.
            RxActivityTool.finishActivity();
        });

        mBinding.spLogin.setOnClickListener(view -> {
            // Only emptiness is checked here, so any non-empty text is sent as the number.
            if (RxDataTool.isEmpty(mBinding.editPhone.getText().toString())) {
                RxToast.info("手机号码不可为空");
            } else if (!mBinding.checkbox.isCheck()) {
                RxToast.info("请先阅读并同意用户协议");
            } else {
                RxKeyboardTool.hideKeyboard(mBinding.editPhone);
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mBinding.editPhone.getText().toString());
                params.put("scene", "1");
                mPresenter.getCode(params);
            }
        });
    }
}
