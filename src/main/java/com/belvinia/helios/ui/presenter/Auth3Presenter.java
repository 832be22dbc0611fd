/*
 * Presenter typed to Auth3Fragment, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.fragment.Auth3Fragment;

public class Auth3Presenter extends IPresenter<Auth3Fragment> {
}
