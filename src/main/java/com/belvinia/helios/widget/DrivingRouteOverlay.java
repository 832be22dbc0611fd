package com.belvinia.helios.widget;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * A drive route on the map. Node markers (each step's start and the through points) show only when
 * set visible.
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private final List<LatLonPoint> nodes = new ArrayList<>();
    private boolean nodeIconVisible = true;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(aMap, start, end);
        for (DriveStep step : path.getSteps()) {
            addLine(step.getPolyline());
            nodes.add(step.getPolyline().get(0));
        }
        if (throughPoints != null) nodes.addAll(throughPoints);
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * Traffic is not drawn: a colourful line is green, a plain one blue.
     */
    public void setIsColorfulline(boolean colorful) {
        color = colorful ? Color.parseColor("#3EA959") : Color.parseColor("#3A7BF7");
    }

    @Override
    public void addToMap() {
        super.addToMap();
        if (nodeIconVisible) for (LatLonPoint node : nodes) markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(node))));
    }
}
