// Stand-in for AMap's RideStep: one leg of a ride path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideStep extends Step {
    RideStep(float distance, float duration, List<LatLonPoint> polyline) { super(distance, duration, polyline); }
}
