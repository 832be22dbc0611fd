// Stand-in for AMap's AMapLocation: an Android fix with the city and place name of the nearest place in the place list, or a failure with its code.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.Places;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    private int errorCode;
    private String city = "", poiName = "";

    public AMapLocation(Location fix) {
        super(fix);
        Places.Place p = Places.nearest(fix.getLatitude(), fix.getLongitude());
        if (p != null) { city = p.city; poiName = p.name; }
    }

    public AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    public String getCity() { return city; }

    public String getPoiName() { return poiName; }
}
