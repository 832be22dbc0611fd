// Stand-in for AMap's Polyline: a line kept on the map.
package com.amap.api.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * No setters here; AMap's Polyline also has setPoints.
 */
public class Polyline extends Overlay {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options, List<Object> layer, View view) { super(layer, view); this.options = options; }

    public List<LatLng> getPoints() { return new ArrayList<>(options.getPoints()); }

    public int getColor() { return options.getColor(); }

    public float getWidth() { return options.getWidth(); }
}
