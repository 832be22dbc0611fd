/*
 * Presenter typed to Auth2Fragment, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.fragment.Auth2Fragment;

public class Auth2Presenter extends IPresenter<Auth2Fragment> {
}
