/*
 * Adds every step's polyline points, in step order, to the parent's single line. The start and end
 * markers, drawing, removal and zooming all come unchanged from RouteOverlay.
 */
package com.belvinia.helios.widget;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

/**
 * A ride route (to the pickup) on the map.
 */
public class RideRouteOverlay extends RouteOverlay {

    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(aMap, start, end);
        for (RideStep step : path.getSteps()) addLine(step.getPolyline());
    }
}
