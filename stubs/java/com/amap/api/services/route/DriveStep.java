// Stand-in for AMap's DriveStep: one leg of a drive path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep extends Step {
    DriveStep(float distance, float duration, List<LatLonPoint> polyline) { super(distance, duration, polyline); }
}
