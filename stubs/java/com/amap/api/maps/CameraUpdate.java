// Stand-in for AMap's CameraUpdate: a change of the camera, worked out against the view's size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        /** The new position, or null while the view has no size to fit into. */
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) { this.change = change; }
}
