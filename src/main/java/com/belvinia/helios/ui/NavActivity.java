/*
 * Ties the AMap navigation singleton to this activity's lifecycle. initData registers the activity
 * as the listener and requests a route, and the route-success callback starts GPS guidance. Each
 * lifecycle call is also forwarded to the navigation view. onDestroy stops guidance and removes
 * the listener, because the singleton outlives the activity.
 */
package com.belvinia.helios.ui;

import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivityNavBinding;

import java.util.Collections;

/**
 * Turn-by-turn navigation from the start (extras SLat, SLng) to the end (ELat, ELng): the drive
 * route is calculated, then guided by the device's location.
 */
public class NavActivity extends BaseActivity<BaseDefaultPresenter, ActivityNavBinding> implements AMapNaviListener {
    private AMapNavi aMapNavi;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is used here, so this must come after super.onCreate. The navigation view needs
        // its own onCreate with the saved state.
        mBinding.naviView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The application context is passed so the long-lived instance does not keep this
        // activity.
        aMapNavi = AMapNavi.getInstance(getApplicationContext());
        aMapNavi.addAMapNaviListener(this);
        // A missing extra defaults to 0, so a route is still requested, but to or from the point
        // 0,0.
        NaviLatLng start = new NaviLatLng(getIntent().getDoubleExtra("SLat", 0), getIntent().getDoubleExtra("SLng", 0));
        NaviLatLng end = new NaviLatLng(getIntent().getDoubleExtra("ELat", 0), getIntent().getDoubleExtra("ELng", 0));
        // Strategy 0 is the default drive route.
        aMapNavi.calculateDriveRoute(Collections.singletonList(start), Collections.singletonList(end), null, 0);
    }

    @Override
    public void onCalculateRouteSuccess(AMapNaviPath path) {
        // Guidance starts only after a route is found. On failure nothing starts and only a toast
        // is shown.
        aMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        RxToast.error("路线规划失败");
    }

    @Override
    public void onArriveDestination() {
        RxToast.info("已到达目的地");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Navigation is stopped and the listener removed before the view is destroyed, so the
        // shared instance no longer calls back into this finished activity.
        aMapNavi.stopNavi();
        aMapNavi.removeAMapNaviListener(this);
        mBinding.naviView.onDestroy();
    }
}
