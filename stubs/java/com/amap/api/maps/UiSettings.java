// Stand-in for AMap's UiSettings: the map draws the scale bar when asked; it has no buttons and is never rotated or tilted, so the other settings change nothing.
package com.amap.api.maps;

public class UiSettings {
    boolean scaleControls;

    public void setZoomControlsEnabled(boolean on) { }

    public void setCompassEnabled(boolean on) { }

    public void setScaleControlsEnabled(boolean on) { scaleControls = on; }

    public void setRotateGesturesEnabled(boolean on) { }

    public void setTiltGesturesEnabled(boolean on) { }

    public void setMyLocationButtonEnabled(boolean on) { }
}
