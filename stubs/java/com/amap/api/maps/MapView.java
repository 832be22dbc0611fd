// Stand-in for AMap's MapView: a plain Android view that owns an AMap, draws it, and follows the lifecycle calls forwarded to it.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE = "com.amap.api.maps.MapView.camera";
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The map is painted on this view's canvas in onDraw, so a FrameLayout must have drawing
        // switched on; the AMap library renders its map on a GL surface instead.
        setWillNotDraw(false);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle state) {
        double[] c = state == null ? null : state.getDoubleArray(STATE);
        if (c != null) getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], 0, 0)));
    }

    public void onResume() { getMap().setActive(true); }

    public void onPause() { getMap().setActive(false); }

    public void onDestroy() { getMap().destroy(); }

    public void onSaveInstanceState(Bundle out) {
        CameraPosition p = getMap().getCameraPosition();
        out.putDoubleArray(STATE, new double[]{p.target.latitude, p.target.longitude, p.zoom});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getMap().sized();
    }

    @Override
    protected void onDraw(Canvas canvas) { getMap().draw(canvas); }

    @Override
    public boolean onTouchEvent(MotionEvent e) { return getMap().touch(e); }
}
