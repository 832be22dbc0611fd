// Stand-in for AMap's Tip: one input-tips answer (a place with its point).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * AMap's Tip has getAddress and getDistrict; this stub has neither.
 */
public class Tip {
    private final String name, address, district;
    private final LatLonPoint point;

    public Tip(String name, String address, String district, LatLonPoint point) { this.name = name; this.address = address; this.district = district; this.point = point; }

    public String getName() { return name; }

    public LatLonPoint getPoint() { return point; }

    @Override
    public String toString() { return "name:" + name + " district:" + district + " address:" + address + " point:" + point; }
}
