/*
 * Presenter typed to MyKfActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.MyKfActivity;

public class MyKfPresenter extends IPresenter<MyKfActivity> {
}
