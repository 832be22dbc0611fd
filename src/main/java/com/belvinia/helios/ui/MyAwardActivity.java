/*
 * Supplies a new MyAwardPresenter to the base activity and binds ActivityMyAwardBinding; initData
 * adds no listeners or requests of its own.
 */
package com.belvinia.helios.ui;

import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.databinding.ActivityMyAwardBinding;
import com.belvinia.helios.ui.presenter.MyAwardPresenter;

public class MyAwardActivity extends BaseActivity<MyAwardPresenter, ActivityMyAwardBinding> {
    @Override
    protected MyAwardPresenter getPresenter() {
        return new MyAwardPresenter();
    }

    @Override
    protected void initData() {

    }
}
