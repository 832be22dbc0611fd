/*
 * Supplies a new MyKfPresenter and binds ActivityMyKfBinding; initData is empty, so the screen
 * adds no listeners or requests itself.
 */
package com.belvinia.helios.ui;

import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.databinding.ActivityMyKfBinding;
import com.belvinia.helios.ui.presenter.MyKfPresenter;

public class MyKfActivity extends BaseActivity<MyKfPresenter, ActivityMyKfBinding> {

    @Override
    protected MyKfPresenter getPresenter() {
        return new MyKfPresenter();
    }

    @Override
    protected void initData() {

    }
}
