// Stand-in for AMap's AMapLocation: an Android fix with the city, district, address and place name of the nearest place in the place list, or a failure with its code.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.Places;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    private int errorCode;
    private String errorInfo = "success", city = "", address = "", poiName = "";

    public AMapLocation(Location fix) {
        super(fix);
        Places.Place p = Places.nearest(fix.getLatitude(), fix.getLongitude());
        if (p != null) { city = p.city; address = p.city + p.district + p.address; poiName = p.name; }
    }

    public AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode; this.errorInfo = errorInfo;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getCity() { return city; }

    public String getAddress() { return address; }

    public String getPoiName() { return poiName; }
}
