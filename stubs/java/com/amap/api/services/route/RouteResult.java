// Stand-in for AMap's RouteResult: a route answer with its start and target.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteResult<P> {
    private final LatLonPoint start, target;
    private final List<P> paths;

    RouteResult(LatLonPoint start, LatLonPoint target, List<P> paths) { this.start = start; this.target = target; this.paths = paths; }

    public LatLonPoint getStartPos() { return start; }

    public LatLonPoint getTargetPos() { return target; }

    public List<P> getPaths() { return paths; }
}
