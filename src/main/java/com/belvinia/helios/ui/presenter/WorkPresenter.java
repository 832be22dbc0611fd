/*
 * Presenter typed to WorkFragment, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.fragment.WorkFragment;

public class WorkPresenter extends IPresenter<WorkFragment> {
}
