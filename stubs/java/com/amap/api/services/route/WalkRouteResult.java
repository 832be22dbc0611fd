// Stand-in for AMap's WalkRouteResult: the walk answer type of the route listener (never searched here).
package com.amap.api.services.route;

public class WalkRouteResult {
}
