// Stand-in for AMap's Marker: a marker kept on the map, with an info window that can be shown.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public class Marker extends Overlay {
    private final MarkerOptions options;
    private boolean infoShown;

    public Marker(MarkerOptions options, List<Object> layer, View view) { super(layer, view); this.options = options; }

    public MarkerOptions getOptions() { return options; }

    public LatLng getPosition() { return options.getPosition(); }

    public void setPosition(LatLng position) { options.position(position); changed(); }

    public String getTitle() { return options.getTitle(); }

    public String getSnippet() { return options.getSnippet(); }

    public boolean isVisible() { return options.isVisible(); }

    public void showInfoWindow() { infoShown = true; changed(); }

    public void hideInfoWindow() { infoShown = false; changed(); }

    public boolean isInfoWindowShown() { return infoShown; }
}
