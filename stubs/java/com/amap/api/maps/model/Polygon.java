// Stand-in for AMap's Polygon: an area kept on the map.
package com.amap.api.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * No setters here; AMap's Polygon also has setPoints.
 */
public class Polygon extends Overlay {
    private final PolygonOptions options;

    public Polygon(PolygonOptions options, List<Object> layer, View view) { super(layer, view); this.options = options; }

    public List<LatLng> getPoints() { return new ArrayList<>(options.getPoints()); }

    public float getStrokeWidth() { return options.getStrokeWidth(); }

    public int getStrokeColor() { return options.getStrokeColor(); }

    public int getFillColor() { return options.getFillColor(); }
}
