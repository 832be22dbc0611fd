// Stand-in for AMap's Marker: a marker kept on the map.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public class Marker extends Overlay {
    private final MarkerOptions options;

    public Marker(MarkerOptions options, List<Object> layer, View view) { super(layer, view); this.options = options; }

    public MarkerOptions getOptions() { return options; }

    public LatLng getPosition() { return options.getPosition(); }

    public void setPosition(LatLng position) { options.position(position); changed(); }

    /** MarkerOptions here take no snippet (the app gives none), so there is none to return. */
    public String getSnippet() { return null; }
}
