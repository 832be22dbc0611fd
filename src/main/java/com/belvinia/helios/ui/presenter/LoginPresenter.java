/*
 * Presenter typed to LoginActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.LoginActivity;

public class LoginPresenter extends IPresenter<LoginActivity> {
}
