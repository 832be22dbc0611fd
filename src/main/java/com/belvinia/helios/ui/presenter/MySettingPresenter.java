/*
 * Presenter typed to MySettingActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.MySettingActivity;

public class MySettingPresenter extends IPresenter<MySettingActivity> {
}
