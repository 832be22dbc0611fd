/*
 * Shows the billing rule for an order. initData takes the order id from the intent, fetches a
 * RuleBean, and getData turns it into FareClass rows for the layout: up to two starting-fare time
 * bands, an over-distance row and an overtime row. For billing types 2 and 3, initMap also draws
 * the fence polygon on the map and centres the camera on it. The map view is created in onCreate,
 * and the lifecycle overrides forward each callback to it, so aMap exists before any response
 * reaches initMap.
 */
package com.belvinia.helios.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.lzy.okgo.OkGo;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.bean.RuleBean;
import com.belvinia.helios.databinding.ActivityPayRuleBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 计费规则
 */
public class PayRuleActivity extends BaseActivity<BaseDefaultPresenter, ActivityPayRuleBinding> {

    /**
     * Obtained from the map view in onCreate. It is used by initMap to centre the camera and add
     * the fence polygon.
     */
    private AMap aMap;
    /**
     * The initial 5 is always replaced in initData by the "order_id" extra, which itself defaults
     * to 1 when absent. The value becomes the last path segment of the rules request.
     */
    int id = 5;

    /**
     * True only for the area-based branches of billing types 2 and 3. It decides whether the map
     * is shown, how the title is aligned, and which starting-fare captions are used.
     */
    private boolean isFence = false;

    /**
     * Collects starting-fare rows in display order. getData fills only the first two; a third row
     * would never be shown.
     */
    private List<FareClass> fareTemp = new ArrayList<>();
    /**
     * Over-distance row; when it stays null, getData hides ll3, ll4 and ll5.
     */
    FareClass distance;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        // The extra is read under the key "order_id", and 1 is used if the key is missing.
        id = getIntent().getExtras().getInt("order_id", 1);
        getPayRule();
    }

    private void getPayRule(){
        OkGo.<RuleBean>get(HttpConfig.getBaseApi() + "/app-api/billing/rules/" + id)
                .execute(new CallBackOption<RuleBean>() {}.unLoadBind(this)
                        .execute(res -> {
                            // A null response returns early, so no rows are filled and the layout
                            // keeps its defaults.
                            if(res == null){
                                return;
                            }
                            // Stored before getData runs, because initMap reads the fence points
                            // from this field rather than from the parameter.
                            this.ruleBean = res;
                            getData(res);
                        }));
    }

    private RuleBean ruleBean;
    private boolean isOverFence = false;

    private void getData(RuleBean bean) {
        mBinding.t1.setText(bean.getName());
        // The default label sits before case 1 with no break, so any billing type other than 2 or
        // 3 is rendered as type 1.
        switch (bean.getBillingType()) {
            case 2:
                initMap();
                if (isOverFence) {
                    fareTemp.add(new FareClass("00:00 - 23:59" , String.format("%s元含%s公里" , bean.getFenceBaseFare() , bean.getFenceBaseInclude() / 1000)));
                    distance = new FareClass("00:00 - 23:59" , String.format("%s元含%s公里" , bean.getOutsideFenceFare() , bean.getOutsideFenceDistance() / 1000));
                } else {
                isFence = true;
                        // With night billing on, the first row covers end-to-start with the normal
                        // fare and the second covers start-to-end with the night fare. For
                        // example, start 22:00 and end 06:00 give "06:00-22:00" and then
                        // "22:00-06:00".
                        if(bean.getEnabledNight()){
                            // The included amount is divided by 1000 before formatting, so an
                            // included value of 3000 prints as 3.
                            fareTemp.add(new FareClass(bean.getNightBillingEnd() + "-" + bean.getNightBillingStart() , String.format("%s元含%s分钟行驶时长不限里程" , bean.getBaseFare() , bean.getBaseInclude() / 1000)));
                            fareTemp.add(new FareClass(bean.getNightBillingStart() + "-" + bean.getNightBillingEnd() , String.format("%s元含%s分钟行驶时长不限里程" , bean.getNightBaseFare() , bean.getNightBaseInclude() / 1000)));
                        }else{
                            fareTemp.add(new FareClass("00:00 - 23:59" , String.format("%s元含%s分钟行驶时长不限里程" , bean.getBaseFare() , bean.getBaseInclude() / 1000)));
                        }
                        // The timeout time fills three placeholders. A time of 15 reads as fare
                        // per 15 minutes, with any part of 15 minutes charged as 15.
                        overTimeFare = new FareClass("00:00 - 23:59", String.format("%s元%s分钟,不足%s分钟按%s分钟计时", bean.getTimeoutFare(), bean.getTimeoutTime(), bean.getTimeoutTime(), bean.getTimeoutTime()));
                }
                break;
            case 3:
                if (isOverFence) {
                    fareTemp.add(new FareClass("00:00 - 23:59" , String.format("%s元含%s公里" , bean.getFenceBaseFare() , bean.getFenceBaseInclude() / 1000)));
                    distance = new FareClass("00:00 - 23:59" , String.format("%s元含%s公里" , bean.getOutsideFenceFare() , bean.getStandardDistance() / 1000));
                } else {
                isFence = true;
                    // This branch always produces two rows plus overtime and distance rows, using
                    // the night fields for the start-to-end band and the standard fields for the
                    // opposite band.
                    fareTemp.add(new FareClass(bean.getNightBillingStart() + "-" + bean.getNightBillingEnd() , String.format("%s元含%s分钟行驶时长不限里程" , bean.getNightBaseFare() , bean.getNightBaseInclude() / 1000)));
                    fareTemp.add(new FareClass(bean.getNightBillingEnd() + "-" + bean.getNightBillingStart() , String.format("%s元含%s公里" , bean.getBaseFare() , bean.getBaseInclude() / 1000)));
                    overTimeFare = new FareClass(bean.getNightBillingStart() + "-" + bean.getNightBillingEnd(), String.format("%s元%s分钟,不足%s分钟按%s分钟计时", bean.getTimeoutFare(), bean.getTimeoutTime(), bean.getTimeoutTime(), bean.getTimeoutTime()));
                    distance = new FareClass(bean.getNightBillingEnd() + "-" + bean.getNightBillingStart() , String.format("%s元含%s公里" , bean.getStandardFare() , bean.getStandardDistance() / 1000));
                }
                initMap();
                break;
            default:
            case 1:
                isFence = false;
                if(bean.getEnabledNight()){
                    fareTemp.add(new FareClass(bean.getNightBillingEnd() + "-" + bean.getNightBillingStart() , String.format("%s元含%s公里" , bean.getBaseFare() , bean.getBaseInclude() / 1000)));
                    fareTemp.add(new FareClass(bean.getNightBillingStart() + "-" + bean.getNightBillingEnd() , String.format("%s元含%s公里" , bean.getNightBaseFare() , bean.getNightBaseInclude() / 1000)));
                }else{
                    fareTemp.add(new FareClass("00:00 - 23:59" , String.format("%s元含%s公里" , bean.getBaseFare() , bean.getBaseInclude() / 1000)));
                }
                distance = new FareClass("00:00 - 23:59" , String.format("%s元含%s公里" , bean.getStandardFare() , bean.getStandardDistance() / 1000));
                break;
        }
        // Applied after the switch, because only the branches above decide isFence.
        mBinding.frameMap.setVisibility(isFence ? View.VISIBLE : View.GONE);
        mBinding.t1.setGravity(isFence ? Gravity.CENTER : Gravity.LEFT);
        mBinding.t11.setText(isFence?"指定区域起步价":"起步价");
        mBinding.t12.setText(isFence?"实际计费以发单时间为准，起终点在指定区域内":"实际计费以发单时间为准");

        // Zero rows hide both fare lines, and one row hides only the second line. Two or more rows
        // fill both lines from indexes 0 and 1.
        if (fareTemp.size() == 0) {
            mBinding.ll1.setVisibility(View.GONE);
            mBinding.ll2.setVisibility(View.GONE);
        } else if (fareTemp.size() == 1) {
            mBinding.ll2.setVisibility(View.GONE);

            mBinding.timeDistance.setText(fareTemp.get(0).scop);
            mBinding.priceDistance.setText(fareTemp.get(0).desc);
        } else {
            mBinding.timeDistance.setText(fareTemp.get(0).scop);
            mBinding.priceDistance.setText(fareTemp.get(0).desc);

            mBinding.timeDistance1.setText(fareTemp.get(1).scop);
            mBinding.priceDistance1.setText(fareTemp.get(1).desc);
        }

        if(distance == null){
            mBinding.ll4.setVisibility(View.GONE);
            mBinding.ll5.setVisibility(View.GONE);
            mBinding.ll3.setVisibility(View.GONE);
        }else{
            mBinding.timeOver.setText(distance.scop);
            mBinding.priceOver.setText(distance.desc);
        }

        if(overTimeFare == null){
            mBinding.ll6.setVisibility(View.GONE);
            mBinding.ll7.setVisibility(View.GONE);
            mBinding.ll8.setVisibility(View.GONE);
        }else{
            mBinding.timeOver1.setText(overTimeFare.scop);
            mBinding.priceOver1.setText(overTimeFare.desc);
        }

        // Only a negative wait fare hides the waiting section; a fare of zero still shows the text
        // and price.
        if(bean.getWaitFare() < 0){
            mBinding.introWait.setVisibility(View.GONE);
            mBinding.ll9.setVisibility(View.GONE);
            mBinding.ll11.setVisibility(View.GONE);
        }else{
            // The free wait minutes come from the rule, while the 120-minute charging cap is fixed
            // in the text.
            mBinding.introWait.setText(String.format("司机到达后和订单进行中产生的总等候时长超出免费等候时长，收取等候费。免费等待时长%s分钟，收费时长上限120分钟，等候时长不计入行驶时长。",bean.getFreeWait()));
            mBinding.priceWaite.setText(String.format("%s元/%s分钟",bean.getWaitFare(),bean.getWaitTime()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map view gets onCreate with the saved state before getMap is used. The later
        // lifecycle callbacks forward onResume, onPause, onSaveInstanceState and onDestroy to it in
        // the same way.
        super.onCreate(savedInstanceState);
        mBinding.frameMap.onCreate(savedInstanceState);
        aMap = mBinding.frameMap.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
    }

    /**
     * Fence points arrive as "lng,lat" strings and are swapped into LatLng's latitude-first order.
     * For example, "120.1,30.2" becomes LatLng(30.2, 120.1). The polygon is drawn in red with a
     * translucent fill, and the camera moves to the points' centre at the zoom level set in
     * onCreate.
     */
    private void initMap() {
        List<LatLng> fencePoints = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        // 围栏点格式为 "经度,纬度"
        for (String fencePoint : ruleBean.getFencePoint()) {
            fencePoints.add(new LatLng(Double.parseDouble(fencePoint.split(",")[1]), Double.parseDouble(fencePoint.split(",")[0])));
        }
        polygonOptions.addAll(fencePoints);
        polygonOptions.strokeWidth(6)
                .strokeColor(Color.RED)
                .fillColor(Color.parseColor("#5088DFC8"));
        Log.d("yds", "-------------------->" + getPointsCenter(fencePoints));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(getPointsCenter(fencePoints)));
        aMap.addPolygon(polygonOptions);
    }

    /**
     * 计算多个经纬度点构成的中心点
     */
    private LatLng getPointsCenter(List<LatLng> pointList) {
        // The divisor counts null entries too, even though the loop skips them. An empty list
        // makes every average 0/0, so the result is NaN.
        int pointCount = pointList.size();
        double X = 0, Y = 0, Z = 0;
        for (int i = 0; i < pointList.size(); i++) {
            LatLng p = pointList.get(i);
            if (p == null) {
                continue;
            }
            // Each point becomes a unit vector on the sphere. The vectors are averaged and turned
            // back into latitude and longitude, which avoids a plain average of degrees across the
            // ±180 longitude seam. For example, (0,0) and (0,90) give the vectors (1,0,0) and
            // (0,1,0), whose mean (0.5,0.5,0) converts back to (0,45).
            double lat = p.latitude * Math.PI / 180;
            double lon = p.longitude * Math.PI / 180;
            double x = Math.cos(lat) * Math.cos(lon);
            double y = Math.cos(lat) * Math.sin(lon);
            double z = Math.sin(lat);
            X += x;
            Y += y;
            Z += z;
        }
        X = X / pointCount;
        Y = Y / pointCount;
        Z = Z / pointCount;
        double lo = Math.atan2(Y, X);
        double hyp = Math.sqrt(X * X + Y * Y);
        double la = Math.atan2(Z, hyp);
        return new LatLng(la * 180 / Math.PI, lo * 180 / Math.PI);
    }

    private void getCenter(List<LatLng> datas) {
        if (datas == null) {
            return;
        }
        List<LatLng> list = new ArrayList<LatLng>();

        for (LatLng item : datas) {
            list.add(item);
        }

    }

    /**
     * 参数为3个点
     * 第一个点为顶点，计算两条边向量的夹角。
     *
     * @return 角度
     */
    private int getDegree(Double vertexPointX, Double vertexPointY, Double point0X, Double point0Y, Double point1X, Double point1Y) {
        // 向量点乘
        Double dot = (point0X - vertexPointX) * (point1X - vertexPointX) + (point0Y - vertexPointY) * (point1Y - vertexPointY);
        // a向量模的平方
        Double a = Math.abs((point0X - vertexPointX) * (point0X - vertexPointX)) + Math.abs((point0Y - vertexPointY) * (point0Y - vertexPointY));
        // b向量模的平方
        Double b = Math.abs((point1X - vertexPointX) * (point1X - vertexPointX)) + Math.abs((point1Y - vertexPointY) * (point1Y - vertexPointY));
        // 向量的夹角
        Double c = Math.sqrt(a * b);
        // acos returns 0 to 180 degrees, and the cast truncates toward zero. For example, vertex
        // (0,0) with points (1,0) and (0,1) gives a dot product of 0 and a result of 90. If either
        // point equals the vertex, c is 0 and the NaN result casts to 0.
        return (int) (Math.acos(dot / c) * 180 / Math.PI);
    }

    /**
     * 由起点、距离(公里)和方位角推算目标点，按每度约111公里近似
     */
    public static LatLng getLatlng(float distance, LatLng latlngA, double angle) {
        double La = latlngA.latitude;
        double d = distance;
        double beta = (Math.PI / 180) * angle;
        // Latitude moves by d·cos(angle)/111. Longitude moves by d·sin(angle)/(111·cos(lat)),
        // because a degree of longitude shrinks with latitude. For example, 111 km at angle 90
        // from latitude 60 adds 2 degrees of longitude.
        return new LatLng(La + Math.cos(beta) * d / 111, latlngA.longitude + d * Math.sin(beta) / (111 * Math.cos(Math.PI / 180 * La)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each map callback is forwarded after the activity's super call.
        mBinding.frameMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.frameMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.frameMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.frameMap.onDestroy();
    }
    /**
     * Overtime row; when it stays null, getData hides ll6, ll7 and ll8.
     */
    FareClass overTimeFare;

    /**
     * Holds one display row: scop is the time-band label, shown in the time column, and desc is
     * the formatted fare text, shown in the price column.
     */
    static class FareClass {
        /*
         * 时间段
         * */
        String scop;

        /*
         * 描述
         * */
        String desc;

        public FareClass(String scop, String desc) {
            this.scop = scop;
            this.desc = desc;
        }
    }

}
