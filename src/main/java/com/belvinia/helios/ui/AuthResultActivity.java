package com.belvinia.helios.ui;

import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.bean.HomeInfo;
import com.belvinia.helios.databinding.ActivityAuthResultBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;

/**
 * Shown instead of the home screen while the verification is in review (verifyStatus 1). Once
 * home/info reports another status, the home screen takes over again.
 */
public class AuthResultActivity extends BaseActivity<BaseDefaultPresenter, ActivityAuthResultBinding> {

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        mBinding.iconBack.setOnClickListener(view -> RxActivityTool.finishActivity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkGo.get(HttpConfig.HOME_INFO).execute(new CallBackOption<HomeInfo>() {
        }.unLoadBind(this).execute(homeInfo -> {
            if (homeInfo != null && homeInfo.getVerifyStatus() != 1) {
                RxActivityTool.skipActivityAndFinish(this, HomeActivity.class);
            }
        }));
    }
}
