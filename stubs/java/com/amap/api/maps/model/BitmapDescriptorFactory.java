// Stand-in for AMap's BitmapDescriptorFactory: makes marker images.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static final float HUE_RED = 0, HUE_GREEN = 120, HUE_AZURE = 210;

    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId, HUE_RED); }

    public static BitmapDescriptor defaultMarker() { return defaultMarker(HUE_RED); }

    public static BitmapDescriptor defaultMarker(float hue) { return new BitmapDescriptor(0, ((hue % 360) + 360) % 360); }
}
