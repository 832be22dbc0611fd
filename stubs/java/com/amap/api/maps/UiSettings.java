// Stand-in for AMap's UiSettings: the map draws the scale bar when asked; it has no buttons and is never rotated or tilted, so the other settings are only remembered.
package com.amap.api.maps;

public class UiSettings {
    boolean zoomControls = true, compass, scaleControls, rotate = true, tilt = true, myLocationButton;

    public void setZoomControlsEnabled(boolean on) { zoomControls = on; }

    public void setCompassEnabled(boolean on) { compass = on; }

    public void setScaleControlsEnabled(boolean on) { scaleControls = on; }

    public void setRotateGesturesEnabled(boolean on) { rotate = on; }

    public void setTiltGesturesEnabled(boolean on) { tilt = on; }

    public void setMyLocationButtonEnabled(boolean on) { myLocationButton = on; }
}
