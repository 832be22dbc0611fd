// Stand-in for AMap's AMapNaviView: a map view showing AMapNavi's route, the current position and what is left to drive.
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

public class AMapNaviView extends MapView {
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Marker car;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    private AMapNavi navi() { return AMapNavi.getInstance(getContext()); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AMapNavi n = navi();
        if (!n.views.contains(this)) n.views.add(this);
        if (n.getNaviPath() != null) showRoute(n.getNaviPath());
    }

    @Override
    protected void onDetachedFromWindow() {
        navi().views.remove(this);
        super.onDetachedFromWindow();
    }

    void showRoute(AMapNaviPath path) {
        getMap().clear();
        car = null;
        PolylineOptions line = new PolylineOptions().color(0xFF2F7BF5).width(14 * getResources().getDisplayMetrics().density);
        LatLngBounds.Builder box = new LatLngBounds.Builder();
        for (NaviLatLng p : path.getCoordList()) {
            LatLng l = new LatLng(p.getLatitude(), p.getLongitude());
            line.add(l);
            box.include(l);
        }
        getMap().addPolyline(line);
        getMap().addMarker(new MarkerOptions().position(latLng(path.getStartPoint())).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        getMap().addMarker(new MarkerOptions().position(latLng(path.getEndPoint())).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(box.build(), (int) (48 * getResources().getDisplayMetrics().density)));
    }

    void showPosition(NaviLatLng p) {
        if (car == null) car = getMap().addMarker(new MarkerOptions().position(latLng(p)).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
        else car.setPosition(latLng(p));
        getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng(p)));
    }

    private static LatLng latLng(NaviLatLng p) { return new LatLng(p.getLatitude(), p.getLongitude()); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double left = navi().remaining;
        if (left < 0) return;
        float h = text.getTextSize() * 2.2f;
        text.setColor(0xE0203040);
        canvas.drawRect(0, 0, getWidth(), h, text);
        text.setColor(Color.WHITE);
        // Minutes left come from the distance at AMapNavi's fixed 30 km/h, not from a route time
        // as AMap's navigation reports.
        String km = left >= 1000 ? String.format("%.1f公里", left / 1000) : Math.round(left) + "米";
        canvas.drawText("剩余 " + km + "  约" + Math.max(1, Math.round(left / AMapNavi.SPEED / 60)) + "分钟", text.getTextSize(), h * 0.65f, text);
    }
}
