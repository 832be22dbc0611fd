/*
 * Presenter typed to AuthActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.AuthActivity;

public class AuthPresenter extends IPresenter<AuthActivity> {
}
