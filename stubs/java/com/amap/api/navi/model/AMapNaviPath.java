// Stand-in for AMap's AMapNaviPath: a calculated drive route (straight legs through its points).
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coords;

    public AMapNaviPath(List<NaviLatLng> coords) { this.coords = new ArrayList<>(coords); }

    public List<NaviLatLng> getCoordList() { return coords; }

    public NaviLatLng getStartPoint() { return coords.get(0); }

    public NaviLatLng getEndPoint() { return coords.get(coords.size() - 1); }
}
