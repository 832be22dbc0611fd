/*
 * Presenter typed to MyMoneyPackageActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.MyMoneyPackageActivity;

public class MyMoneyPackagePresenter extends IPresenter<MyMoneyPackageActivity> {
}
