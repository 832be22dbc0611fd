// Stand-in for AMap's Projection (used by the map itself): Web Mercator between coordinates and the map view's pixels (256 px world at zoom 0, bearing and tilt not drawn).
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

class Projection {
    private final double cx, cy, scale;
    private final int w, h;

    Projection(CameraPosition camera, int w, int h) {
        cx = wx(camera.target.longitude); cy = wy(camera.target.latitude);
        scale = 256 * Math.pow(2, camera.zoom);
        this.w = w; this.h = h;
    }

    /** Position across the world map, 0..1, for a longitude / latitude. */
    static double wx(double lng) { return (lng + 180) / 360; }

    static double wy(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng unproject(double x, double y) {
        return new LatLng(90 - 360 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)) / Math.PI, x * 360 - 180);
    }

    PointF toScreen(LatLng p) { return new PointF((float) ((wx(p.longitude) - cx) * scale + w / 2.0), (float) ((wy(p.latitude) - cy) * scale + h / 2.0)); }

    LatLng fromScreen(float x, float y) { return unproject((x - w / 2.0) / scale + cx, (y - h / 2.0) / scale + cy); }

    /** Metres one pixel covers at a latitude. */
    double metersPerPixel(double lat) { return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * 6378137 / scale; }
}
