// Stand-in for AMap's BusRouteResult: the bus answer type of the route listener (never searched here).
package com.amap.api.services.route;

public class BusRouteResult {
}
