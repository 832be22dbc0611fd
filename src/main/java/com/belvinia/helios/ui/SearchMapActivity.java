/*
 * Lets the user pick a destination either by typing, which gets AMap input tips limited to the
 * saved city, or by tapping the map. A tap is reverse geocoded, and the address is written into
 * the search field, which fires the text watcher and so also ends up as a tips query. Picking a
 * tip that has coordinates returns "lat,lng" as endLocationCoord and the tip name as endLocation
 * with RESULT_OK, then finishes. The map opens on the location saved in preferences at zoomFloat,
 * and the MapView lifecycle calls are forwarded from the activity's own.
 */
package com.belvinia.helios.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.bean.Constant;
import com.belvinia.helios.databinding.ActivitySearchMapBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchMapActivity extends BaseActivity<BaseDefaultPresenter, ActivitySearchMapBinding> implements Inputtips.InputtipsListener, TextWatcher, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapClickListener {
    private PoiAdapter poiAdapter;

    private AMap aMap;
    /**
     * Starts at 16 for the first camera moves; onCameraChangeFinish then overwrites it with the
     * camera's zoom after each move.
     */
    private float zoomFloat = 16;

    /**
     * Read from preferences in onCreate; every tips query passes it with setCityLimit(true), so
     * suggestions outside this city are excluded.
     */
    private String city = "";

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its lifecycle forwarded. onCreate must run before getMap, and onResume and
        // onPause, and onDestroy, are forwarded below.
        mBinding.mapView.onCreate(savedInstanceState);
        aMap = mBinding.mapView.getMap();
        city = RxSPTool.getString(this, "city");
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                zoomFloat = cameraPosition.zoom;
            }
        });

        // Both calls use aMap, so they must stay after getMap above.
        initMap();
        poiSearch();
    }


    private void initMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomFloat));
        //设置文字显示在点和线的上层
        aMap.setMapTextZIndex(2);
        UiSettings settings = aMap.getUiSettings();
        /**   指南针，设置true生效**/
        settings.setCompassEnabled(true);
        /** 缩放按钮 **/
        settings.setZoomControlsEnabled(false);
        /** 设置比例尺 **/
        settings.setScaleControlsEnabled(true);
        /** 旋转 **/
        settings.setRotateGesturesEnabled(true);
        /** 倾斜 **/
        settings.setTiltGesturesEnabled(true);
        /** 设置当前位置按钮可用 **/
        settings.setMyLocationButtonEnabled(true);


        //定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The style is set up with a 5000 ms interval and a rotating icon, although the location
        // layer is switched off at the end of this method.
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myLocationStyle.showMyLocation(true);

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.mipmap.navi_map_gps_locked);
        myLocationStyle.myLocationIcon(bitmapDescriptor);
        // ARGB value: alpha 0x70 (112 of 255, about 44% opacity) over white for the accuracy
        // circle.
        myLocationStyle.radiusFillColor(0x70FFFFFF);
        myLocationStyle.strokeColor(Color.WHITE);
        // Next the camera moves to the latitude and longitude saved as strings in preferences,
        // parsed with Double.parseDouble, at zoomFloat with no tilt or bearing.
        aMap.setMyLocationStyle(myLocationStyle);

        //移动到已保存的位置
        aMap.moveCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition(
                        new LatLng(Double.parseDouble(RxSPTool.getString(SearchMapActivity.this, Constant.Location_Lat))
                                , Double.parseDouble(RxSPTool.getString(SearchMapActivity.this, Constant.Location_Lng)))
                        , zoomFloat, 0, 0)));

        aMap.setOnMyLocationChangeListener(location -> {

        });
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    private void poiSearch() {
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new PoiAdapter();
        mBinding.recycle.setAdapter(poiAdapter);
        mBinding.edite.addTextChangedListener(this);
        // A tip with no point is refused with a toast. Otherwise its coordinates are joined as
        // "lat,lng", for example 39.9 and 116.4 give "39.9,116.4", and put with the name onto the
        // activity's own starting intent, which is returned as the result.
        poiAdapter.setOnItemClickListener((adapter, view, position) -> {
            Tip poi = poiAdapter.getData().get(position);
            Log.d("yds", poi.toString());
            if (poi.getPoint() == null) {
                RxToast.info("当前地址有误，请重新选择");
                return;
            }
            try {
                Intent intent = getIntent();
                intent.putExtra("endLocationCoord", poi.getPoint().getLatitude() + "," + poi.getPoint().getLongitude());
                intent.putExtra("endLocation", poi.getName());
                setResult(RESULT_OK, intent);
                RxActivityTool.finishActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.imgClose.setOnClickListener(view -> {
            // Clearing the text also fires onTextChanged with empty text, which hides the keyboard
            // and sends a query for an empty keyword; the list is emptied directly here as well.
            mBinding.edite.setText("");
            poiAdapter.setList(new ArrayList<>());
        });
        aMap.setOnMapClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Non-success codes leave the current list as it is; an empty success result clears it and
        // shows the item_empty layout.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tipList.size() == 0) {
                poiAdapter.setList(new ArrayList<>());
                poiAdapter.setEmptyView(R.layout.item_empty);
            } else {
                poiAdapter.setList(tipList);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Every change sends a new async query, and each response replaces the whole list, so the
        // response that arrives last decides what is shown.
        String newText = charSequence.toString().trim();
        InputtipsQuery inputquery = new InputtipsQuery(newText, city);
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(SearchMapActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
        // The keyboard stays up while typing and goes once the field is cleared.
        if (newText.isEmpty()) {
            RxKeyboardTool.hideKeyboard(mBinding.edite);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button appears only while the field has text.
        mBinding.imgClose.setVisibility(RxDataTool.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // A failed lookup leaves the search field unchanged.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        // Setting the text fires the TextWatcher, so the tapped address becomes a tips query and
        // the list refreshes.
        mBinding.edite.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
    }

    @Override
    public void onMapClick(LatLng latLng) {
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Looks for an address within 200 metres of the tapped point, with coordinates given
            // in the AMap system.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.setOnGeocodeSearchListener(this);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private class PoiAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
        /**
         * Starts with an empty list; each row shows only the tip name in tv_address.
         */
        public PoiAdapter() {
            super(R.layout.item_search_tips, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, Tip tip) {
            holder.setText(R.id.tv_address, tip.getName());
        }
    }
}
