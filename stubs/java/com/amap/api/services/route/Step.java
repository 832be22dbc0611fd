// Stand-in part of AMap's route results: what a drive or ride step holds (one straight leg).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class Step {
    private final float distance;
    private final float duration;
    private final List<LatLonPoint> polyline;

    Step(float distance, float duration, List<LatLonPoint> polyline) {
        this.distance = distance; this.duration = duration; this.polyline = polyline;
    }

    /** Metres. */
    public float getDistance() { return distance; }

    /** Seconds. */
    public float getDuration() { return duration; }

    public List<LatLonPoint> getPolyline() { return polyline; }
}
