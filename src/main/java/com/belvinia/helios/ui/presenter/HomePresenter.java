/*
 * Presenter typed to HomeActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.HomeActivity;

public class HomePresenter extends IPresenter<HomeActivity> {
}
