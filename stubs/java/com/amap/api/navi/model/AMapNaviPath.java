// Stand-in for AMap's AMapNaviPath: a calculated drive route (straight legs through its points), its length in metres and time in seconds.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coords;
    private final int length, time;

    public AMapNaviPath(List<NaviLatLng> coords, int length, int time) { this.coords = new ArrayList<>(coords); this.length = length; this.time = time; }

    public List<NaviLatLng> getCoordList() { return coords; }

    public NaviLatLng getStartPoint() { return coords.get(0); }

    public NaviLatLng getEndPoint() { return coords.get(coords.size() - 1); }

    public int getAllLength() { return length; }

    public int getAllTime() { return time; }
}
