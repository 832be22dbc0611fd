/*
 * Login entry screen that opens LoginOtherActivity and finishes itself as soon as it is set up.
 * Its own login button only shows a not-yet-available toast.
 */
package com.belvinia.helios.ui;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.databinding.ActivityLoginBinding;
import com.belvinia.helios.ui.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> {

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        mBinding.tvLoginOther.setOnClickListener(view -> {
            RxActivityTool.skipActivity(this, LoginOtherActivity.class);
        });

        // This runs during setup, so the screen closes right away. The click handlers around it
        // only act while it is still on screen.
        RxActivityTool.skipActivityAndFinish(this, LoginOtherActivity.class);

        mBinding.spLogin.setOnClickListener(view -> {
            RxToast.info("暂未开放");
        });
    }
}
