/*
 * Binds ActivityMessageBinding with a BaseDefaultPresenter, and its only behaviour is that the
 * back icon finishes the activity.
 */
package com.belvinia.helios.ui;

import com.tamsiree.rxkit.RxActivityTool;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivityMessageBinding;

public class MessageActivity extends BaseActivity<BaseDefaultPresenter, ActivityMessageBinding> {
    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        mBinding.iconBack.setOnClickListener(v -> RxActivityTool.finishActivity());
    }
}
