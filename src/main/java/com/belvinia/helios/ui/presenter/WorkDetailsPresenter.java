/*
 * Presenter typed to WorkActivity, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.WorkActivity;

public class WorkDetailsPresenter extends IPresenter<WorkActivity> {
}
