// Stand-in part of AMap's overlays (Marker, Polyline, Polygon): each one kept on its map until removed.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

abstract class Overlay {
    private final List<Object> layer;
    private final View view;

    Overlay(List<Object> layer, View view) { this.layer = layer; this.view = view; }

    public void remove() {
        layer.remove(this);
        view.invalidate();
    }

    void changed() { view.invalidate(); }
}
