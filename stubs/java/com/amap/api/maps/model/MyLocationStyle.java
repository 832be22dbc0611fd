// Stand-in for AMap's MyLocationStyle: how the map shows and follows the device's position.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Move to the first fix; follow every fix (3 and 4 also follow; 0 and 5 and up do not move the map). */
    public static final int LOCATION_TYPE_LOCATE = 1, LOCATION_TYPE_FOLLOW = 2, LOCATION_TYPE_LOCATION_ROTATE = 4;
    private long interval = 1000;
    private int type = LOCATION_TYPE_LOCATION_ROTATE, radiusFillColor = 0x180000FF, strokeColor = 0xFF3F8CFF;
    private boolean show = true;
    private BitmapDescriptor icon;

    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }

    public MyLocationStyle showMyLocation(boolean show) { this.show = show; return this; }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }

    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }

    public long getInterval() { return interval; }

    public int getMyLocationType() { return type; }

    public boolean isMyLocationShowing() { return show; }

    public BitmapDescriptor getMyLocationIcon() { return icon; }

    public int getRadiusFillColor() { return radiusFillColor; }

    public int getStrokeColor() { return strokeColor; }
}
