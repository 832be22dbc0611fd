/*
 * Connects the settings rows to where they lead. The protocol row opens the protocol list. The
 * name row opens LogoutActivity with the stored mobile in a bundle. Logout clears the login flags
 * in shared preferences before restarting at LoginActivity.
 */
package com.belvinia.helios.ui;

import android.os.Bundle;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.bean.Constant;
import com.belvinia.helios.databinding.ActivityMySettingBinding;
import com.belvinia.helios.ui.presenter.MySettingPresenter;

/**
 * Settings, from the mine popup: the protocols, account cancellation (with the mobile kept at
 * login) and logout.
 */
public class MySettingActivity extends BaseActivity<MySettingPresenter, ActivityMySettingBinding> {

    @Override
    protected MySettingPresenter getPresenter() {
        return new MySettingPresenter();
    }

    @Override
    protected void initData() {
        mBinding.iconBack.setOnClickListener(view -> RxActivityTool.finishActivity());
        mBinding.spProtocol.setOnSuperTextViewClickListener(view -> RxActivityTool.skipActivity(this, ProtocolListActivity.class));
        mBinding.spName.setOnSuperTextViewClickListener(view -> {
            Bundle bundle = new Bundle();
            // The mobile saved under Constant.MOBILE reaches LogoutActivity as the extra named
            // mobile.
            bundle.putString("mobile", RxSPTool.getString(this, Constant.MOBILE));
            RxActivityTool.skipActivity(this, LogoutActivity.class, bundle);
        });
        // Same as logout in the mine popup.
        mBinding.tvLogout.setOnClickListener(view -> {
            // Both flags are set to false before any screen closes, so anything that reads them
            // afterwards sees a logged-out state.
            RxSPTool.putBoolean(this, "is_login", false);
            RxSPTool.putBoolean(this, "is_netty", false);
            // Every open activity is finished and LoginActivity is opened, so Back cannot return
            // to a logged-in screen.
            RxActivityTool.skipActivityAndFinishAll(this, LoginActivity.class);
        });
    }
}
