/*
 * Presenter typed to MyAwardActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.MyAwardActivity;

public class MyAwardPresenter extends IPresenter<MyAwardActivity> {
}
