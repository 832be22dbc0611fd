package com.belvinia.helios.widget;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.belvinia.helios.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A searched route on the map: start and end markers and the path's line. addToMap draws it,
 * removeFromMap takes off what it drew, zoomToSpan shows the whole route.
 */
public class RouteOverlay {
    protected final AMap aMap;
    private final LatLng start, end;
    private final List<LatLng> points = new ArrayList<>();
    protected final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;
    protected int color = Color.parseColor("#3EA959");

    RouteOverlay(AMap aMap, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
    }

    /**
     * Adds a step's points to the line.
     */
    void addLine(List<LatLonPoint> line) {
        for (LatLonPoint point : line) points.add(toLatLng(point));
    }

    static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_start))));
        markers.add(aMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end))));
        PolylineOptions options = new PolylineOptions().color(color).width(20);
        options.add(start);
        for (LatLng point : points) options.add(point);
        options.add(end);
        polyline = aMap.addPolyline(options);
    }

    public void removeFromMap() {
        for (Marker marker : markers) marker.remove();
        markers.clear();
        if (polyline != null) polyline.remove();
        polyline = null;
    }

    /**
     * Moves the camera so the start, the end and the whole line are in view, 100 px inside the
     * edges.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(start);
        builder.include(end);
        for (LatLng point : points) builder.include(point);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}
