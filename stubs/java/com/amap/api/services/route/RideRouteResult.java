// Stand-in for AMap's RideRouteResult: the ride paths found.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideRouteResult extends RouteResult<RidePath> {
    RideRouteResult(LatLonPoint start, LatLonPoint target, List<RidePath> paths) { super(start, target, paths); }
}
