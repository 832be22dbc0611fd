/*
 * Shows a menu of four entries, each of which reveals one of four included panels, with showNext
 * recording whether a panel is open. Back, from either the back icon or the hardware key, first
 * closes an open panel and only finishes the activity when no panel is open. Every entry calls
 * hideAll before showing its own panel, so at most one panel is visible at a time.
 */
package com.belvinia.helios.ui;

import android.view.KeyEvent;
import android.view.View;

import com.tamsiree.rxkit.RxActivityTool;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivitySafeBinding;

public class SafeActivity extends BaseActivity<BaseDefaultPresenter, ActivitySafeBinding> {
    /**
     * True while a panel is open; the entry listeners set it and both back paths clear it.
     */
    boolean showNext = false;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        // Mirrors onKeyDown, so the back icon and the hardware key behave the same.
        mBinding.iconBack.setOnClickListener(view -> {
            if (showNext) {
                hideAll();
                showNext = false;
            } else {
                RxActivityTool.finishActivity();
            }
        });
        mBinding.spContract.setOnSuperTextViewClickListener(view -> {
            hideAll();
            showNext = true;
            mBinding.contract.getRoot().setVisibility(View.VISIBLE);
        });
        mBinding.spVoice.setOnSuperTextViewClickListener(view -> {
            hideAll();
            showNext = true;
            mBinding.voice.getRoot().setVisibility(View.VISIBLE);
        });
        mBinding.spPermission.setOnSuperTextViewClickListener(view -> {
            hideAll();
            showNext = true;
            mBinding.number.getRoot().setVisibility(View.VISIBLE);
        });
        mBinding.spDriver.setOnSuperTextViewClickListener(view -> {
            hideAll();
            showNext = true;
            mBinding.driver.getRoot().setVisibility(View.VISIBLE);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showNext) {
                hideAll();
                showNext = false;
            } else {
                RxActivityTool.finishActivity();
            }
            // Both branches consume the key, so the default back handling never runs; other keys
            // go to the superclass.
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    private void hideAll() {
        mBinding.contract.getRoot().setVisibility(View.GONE);
        mBinding.voice.getRoot().setVisibility(View.GONE);
        mBinding.number.getRoot().setVisibility(View.GONE);
        mBinding.driver.getRoot().setVisibility(View.GONE);
    }
}
