package com.belvinia.helios.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.tamsiree.rxkit.RxActivityTool;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.databinding.ActivityAuthBinding;
import com.belvinia.helios.ui.fragment.Auth1Fragment;
import com.belvinia.helios.ui.fragment.Auth2Fragment;
import com.belvinia.helios.ui.fragment.Auth3Fragment;
import com.belvinia.helios.ui.presenter.AuthPresenter;
import com.belvinia.helios.utils.event.LiveBus;

/**
 * Driver verification. Shows the step fragments in the frame and moves on when a step posts the
 * next step's number on "auth_state". -1 (all steps sent) closes it, and the home screen then
 * shows the review state.
 */
public class AuthActivity extends BaseActivity<AuthPresenter, ActivityAuthBinding> {

    @Override
    protected AuthPresenter getPresenter() {
        return new AuthPresenter();
    }

    @Override
    protected void initData() {
        mBinding.iconBack.setOnClickListener(view -> RxActivityTool.finishActivity());
        MutableLiveData<Integer> state = LiveBus.getInstance().with("auth_state", Integer.class);
        // The bus keeps the last value, so every visit starts again at step 1.
        state.setValue(1);
        state.observe(this, step -> {
            if (step == -1) {
                RxActivityTool.finishActivity();
                return;
            }
            Fragment fragment = step == 2 ? new Auth2Fragment() : step == 3 ? new Auth3Fragment() : new Auth1Fragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        });
    }
}
