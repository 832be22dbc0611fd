package com.belvinia.helios.widget;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * A drive route on the map. Node markers (steps, through points) and traffic colours are not
 * drawn: the app hides the one and no traffic is known, so both setters keep the plain route.
 */
public class DrivingRouteOverlay extends RouteOverlay {

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(aMap, start, end);
        for (DriveStep step : path.getSteps()) addLine(step.getPolyline());
    }

    public void setNodeIconVisibility(boolean visible) {
    }

    public void setIsColorfulline(boolean colorful) {
    }
}
