/*
 * Presenter typed to MyOrderActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.MyOrderActivity;

public class MyOrderPresenter extends IPresenter<MyOrderActivity> {
}
