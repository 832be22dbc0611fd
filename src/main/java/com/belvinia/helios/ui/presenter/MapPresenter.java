/*
 * Presenter typed to MapFragment, adding no members to IPresenter.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.fragment.MapFragment;

public class MapPresenter extends IPresenter<MapFragment> {
}
