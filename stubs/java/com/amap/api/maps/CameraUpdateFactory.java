// Stand-in for AMap's CameraUpdateFactory: zoom, centre, whole positions and fitting a box into the view.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate((p, w, h) -> new CameraPosition(p.target, zoom, p.tilt, p.bearing)); }

    public static CameraUpdate changeLatLng(LatLng target) { return new CameraUpdate((p, w, h) -> new CameraPosition(target, p.zoom, p.tilt, p.bearing)); }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate((p, w, h) -> position); }

    /** Centres the box and takes the largest zoom that shows it whole inside the padding (pixels). */
    public static CameraUpdate newLatLngBounds(LatLngBounds b, int padding) {
        return new CameraUpdate((p, w, h) -> {
            if (w <= 2 * padding || h <= 2 * padding) return null;
            double x1 = Projection.wx(b.southwest.longitude), x2 = Projection.wx(b.northeast.longitude);
            double y1 = Projection.wy(b.northeast.latitude), y2 = Projection.wy(b.southwest.latitude);
            double zx = Math.log((w - 2.0 * padding) / (256 * Math.max(x2 - x1, 1e-12))) / Math.log(2);
            double zy = Math.log((h - 2.0 * padding) / (256 * Math.max(y2 - y1, 1e-12))) / Math.log(2);
            return new CameraPosition(Projection.unproject((x1 + x2) / 2, (y1 + y2) / 2), (float) Math.min(zx, zy), 0, 0);
        });
    }
}
