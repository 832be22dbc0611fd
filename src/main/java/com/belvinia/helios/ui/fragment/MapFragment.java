/*
 * Shows an AMap map with the device location layer inside a fragment built on BaseFragment.
 * onViewCreated records privacy consent, takes the MapView from the view binding and passes it the
 * saved state. It then keeps the latest zoom level through a camera listener and calls initMap to
 * set the controls and the location dot style. The other lifecycle callbacks forward resume,
 * pause, state saving and view destruction to the MapView, which the map SDK needs in order to
 * draw and release the map.
 */
package com.belvinia.helios.ui.fragment;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseFragment;
import com.belvinia.helios.databinding.FragmentMapBinding;
import com.belvinia.helios.ui.presenter.MapPresenter;

public class MapFragment extends BaseFragment<MapPresenter, FragmentMapBinding> {

    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onResume, onPause,
     * onSaveInstanceState and onDestroyView read it.
     */
    private MapView mapView;
    private AMap aMap;
    //相机缩放级别
    private float zoomFloat = 12;

    @Override
    protected MapPresenter getPresenter() {
        return new MapPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //隐私协议合规设置
        AMapLocationClient.updatePrivacyShow(requireContext(),true,true);
        // Both consent calls run before the map is read from the binding, so the SDK has privacy
        // shown and agreed before any map or location work starts here.
        AMapLocationClient.updatePrivacyAgree(requireContext(),true);
        //实例化地图
        mapView = mBinding.map;
        //地图处理实例化地图控制器
        aMap = mBinding.map.getMap();
        //创建地图
        mapView.onCreate(savedInstanceState);
        //增加缩放监听事件
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Records the zoom only once a gesture or animation has ended, not on each
                // intermediate frame that reaches onCameraChange; initMap reads this field once,
                // before its own camera move, when it normally still holds 12.
                zoomFloat = position.zoom;
            }
        });
        //地图初始化
        initMap();
    }

    /**
     * The location style asks for a fix every 5000 ms, that is every 5 seconds. The accuracy
     * circle fill 0x70FFFFFF is white with alpha 0x70 (112 of 255, about 44% opaque), and it has a
     * white outline. setMyLocationEnabled comes last, so the location layer starts with the style
     * already applied.
     */
    private void initMap(){
            //缩放比例
            aMap.getUiSettings().setZoomControlsEnabled(false);
            //缩放地图级别
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomFloat));
            //设置地图上的文字等执照脑袋顶上
            aMap.setMapTextZIndex(2);
            //获取UI设置
            final UiSettings mapUiSettings = aMap.getUiSettings();
            //显示南针
            mapUiSettings.setCompassEnabled(true);
            //缩放按钮
            mapUiSettings.setZoomControlsEnabled(false);
            //比例尺
            mapUiSettings.setScaleControlsEnabled(true);
            //地图可旋转
            mapUiSettings.setRotateGesturesEnabled(true);
            //地图可倾
            mapUiSettings.setTiltGesturesEnabled(true);
            //显示定位按钮
            mapUiSettings.setMyLocationButtonEnabled(true);
            //定位图层
            //定位图层样式
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            //定位间隔时间
            myLocationStyle.interval(5000);
            //定位蓝点风格类型
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
            //定位显示自己
            myLocationStyle.showMyLocation(true);
            //定位图标
            myLocationStyle.myLocationIcon(
                    //定位图标地址(资源Id)
                    BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked)
            );
            //精度圈颜色
            myLocationStyle.radiusFillColor(0x70FFFFFF);
            //边界颜色
            myLocationStyle.strokeColor(Color.WHITE);
            //设置定位蓝点的Style
            aMap.setMyLocationStyle(myLocationStyle);
            //定位当前Location
            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {

                }
            });
            //显示蓝点
            aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView resumes after the fragment itself, so the map starts drawing again when the
        // fragment becomes active.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the MapView together with the fragment, so the map stops drawing while it is not
        // in front.
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onViewCreated later hands
        // to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view's MapView is destroyed with its view, which frees the map's native resources.
        mapView.onDestroy();
    }
}
