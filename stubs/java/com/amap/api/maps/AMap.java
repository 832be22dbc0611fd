// Stand-in for AMap's AMap: the controller of a MapView. Keeps markers, lines and areas, the camera and the device position (from the location stand-in) and draws them plainly, with the place list as the base map.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;
    private final MapView view;
    private final float dp;
    private final List<Object> layer = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final UiSettings ui = new UiSettings();
    private final Paint paint = new Paint();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90550, 116.39760), 10, 0, 0);
    private CameraUpdate pending;
    private OnMapClickListener clickListener;
    private OnMyLocationChangeListener myLocationListener;
    private MyLocationStyle style = new MyLocationStyle();
    private AMapLocationClient client;
    private Location myLocation;
    private boolean myLocationEnabled, active = true, located, dragging;
    private int textZIndex;
    private float downX, downY, lastX, lastY;

    AMap(MapView view) {
        this.view = view;
        dp = view.getResources().getDisplayMetrics().density;
    }

    public UiSettings getUiSettings() { return ui; }

    public CameraPosition getCameraPosition() { return camera; }

    private Projection getProjection() { return new Projection(camera, view.getWidth(), view.getHeight()); }

    /** An update that needs the view's size waits until the view is laid out. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.change.apply(camera, view.getWidth(), view.getHeight());
        if (p == null) { pending = update; return; }
        pending = null;
        camera = new CameraPosition(p.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, p.zoom)), p.tilt, p.bearing);
        cameraChanged(true);
    }

    /** Moves at once: nothing is animated here. */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    void sized() { if (pending != null) moveCamera(pending); }

    private void cameraChanged(boolean finished) {
        view.invalidate();
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
            l.onCameraChange(camera);
            if (finished) l.onCameraChangeFinish(camera);
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener l) { cameraListeners.add(l); }

    public void setOnMapClickListener(OnMapClickListener l) { clickListener = l; }

    /** Only a tap on a marker with a title or snippet opens an info window; the markers here take neither, so the adapter is never asked. */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { }

    /** Above 0 the place names are drawn over markers and lines, otherwise under them. */
    public void setMapTextZIndex(int z) { textZIndex = z; view.invalidate(); }

    public Marker addMarker(MarkerOptions o) { return add(new Marker(o, layer, view)); }

    public Polyline addPolyline(PolylineOptions o) { return add(new Polyline(o, layer, view)); }

    public Polygon addPolygon(PolygonOptions o) { return add(new Polygon(o, layer, view)); }

    private <T> T add(T overlay) {
        layer.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** Removes every marker, line and area; the device position stays. */
    public void clear() {
        layer.clear();
        view.invalidate();
    }

    public void setMyLocationStyle(MyLocationStyle s) {
        style = s;
        if (client != null) client.setLocationOption(new AMapLocationClientOption().setInterval(s.getInterval()));
        view.invalidate();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) { myLocationListener = l; }

    public void setMyLocationEnabled(boolean on) {
        myLocationEnabled = on;
        if (!on) myLocation = null;
        locate();
        view.invalidate();
    }

    void setActive(boolean on) {
        active = on;
        locate();
    }

    private void locate() {
        boolean want = myLocationEnabled && active;
        if (want && client == null) {
            client = new AMapLocationClient(view.getContext());
            client.setLocationOption(new AMapLocationClientOption().setInterval(style.getInterval()));
            client.setLocationListener(this::onFix);
            client.startLocation();
        } else if (!want && client != null) {
            client.onDestroy();
            client = null;
        }
    }

    private void onFix(AMapLocation l) {
        if (l.getErrorCode() != 0 || client == null) return;
        myLocation = l;
        int t = style.getMyLocationType();
        // Types 3 and 4 only move the camera onto the fix here; the real map also turns the map or
        // the position icon with the device's heading, but nothing here is ever rotated.
        if (t == MyLocationStyle.LOCATION_TYPE_LOCATE && !located || t >= MyLocationStyle.LOCATION_TYPE_FOLLOW && t <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(l.getLatitude(), l.getLongitude())));
        located = true;
        view.invalidate();
        if (myLocationListener != null) myLocationListener.onMyLocationChange(l);
    }

    // ---- drawing ----

    void draw(Canvas c) {
        Projection pr = getProjection();
        c.drawColor(0xFFF4F1EA);
        if (textZIndex <= 0) drawPlaces(c, pr);
        for (Object o : layer) {
            if (o instanceof Polygon) {
                Polygon g = (Polygon) o;
                android.graphics.Path path = path(pr, g.getPoints(), true);
                c.drawPath(path, fill(g.getFillColor()));
                c.drawPath(path, stroke(g.getStrokeColor(), g.getStrokeWidth()));
            } else if (o instanceof Polyline) {
                Polyline l = (Polyline) o;
                c.drawPath(path(pr, l.getPoints(), false), stroke(l.getColor(), l.getWidth()));
            }
        }
        for (Object o : layer) if (o instanceof Marker && ((Marker) o).getPosition() != null) drawMarker(c, pr, (Marker) o);
        drawMyLocation(c, pr);
        if (textZIndex > 0) drawPlaces(c, pr);
        drawScale(c, pr);
    }

    private Paint fill(int color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(color);
        return paint;
    }

    private Paint stroke(int color, float width) {
        fill(color).setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    private static android.graphics.Path path(Projection pr, List<LatLng> points, boolean close) {
        android.graphics.Path path = new android.graphics.Path();
        for (int i = 0; i < points.size(); i++) {
            PointF s = pr.toScreen(points.get(i));
            if (i == 0) path.moveTo(s.x, s.y); else path.lineTo(s.x, s.y);
        }
        if (close) path.close();
        return path;
    }

    private void drawPlaces(Canvas c, Projection pr) {
        if (camera.zoom < 10) return;
        for (Places.Place p : Places.ALL) {
            PointF s = pr.toScreen(new LatLng(p.lat, p.lng));
            if (s.x < -100 * dp || s.y < -20 * dp || s.x > view.getWidth() || s.y > view.getHeight() + 20 * dp) continue;
            c.drawCircle(s.x, s.y, 3 * dp, fill(0xFF9A9A9A));
            fill(0xFF666666).setTextSize(11 * dp);
            c.drawText(p.name, s.x + 5 * dp, s.y + 4 * dp, paint);
        }
    }

    private RectF markerRect(Projection pr, Marker m) {
        MarkerOptions o = m.getOptions();
        Bitmap b = o.getIcon().getBitmap(view.getContext());
        float w = b != null ? b.getWidth() : 18 * dp, h = b != null ? b.getHeight() : 26 * dp;
        PointF s = pr.toScreen(m.getPosition());
        float left = s.x - w * o.getAnchorU(), top = s.y - h * o.getAnchorV();
        return new RectF(left, top, left + w, top + h);
    }

    private void drawMarker(Canvas c, Projection pr, Marker m) {
        BitmapDescriptor icon = m.getOptions().getIcon();
        Bitmap b = icon.getBitmap(view.getContext());
        RectF r = markerRect(pr, m);
        if (b != null) {
            c.drawBitmap(b, null, r, fill(Color.BLACK));
            return;
        }
        float cx = r.centerX(), cy = r.top + 9 * dp;
        c.drawLine(cx, cy, cx, r.bottom, stroke(icon.getColor(), 3 * dp));
        c.drawCircle(cx, cy, 9 * dp, fill(icon.getColor()));
        c.drawCircle(cx, cy, 3 * dp, fill(Color.WHITE));
    }

    private void drawMyLocation(Canvas c, Projection pr) {
        if (myLocation == null || !style.isMyLocationShowing()) return;
        PointF s = pr.toScreen(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
        float r = (float) (myLocation.getAccuracy() / pr.metersPerPixel(myLocation.getLatitude()));
        if (r > 1) {
            c.drawCircle(s.x, s.y, r, fill(style.getRadiusFillColor()));
            c.drawCircle(s.x, s.y, r, stroke(style.getStrokeColor(), dp));
        }
        Bitmap b = style.getMyLocationIcon() == null ? null : style.getMyLocationIcon().getBitmap(view.getContext());
        if (b != null) {
            c.drawBitmap(b, s.x - b.getWidth() / 2f, s.y - b.getHeight() / 2f, fill(Color.BLACK));
        } else {
            c.drawCircle(s.x, s.y, 7 * dp, fill(0xFF3F8CFF));
            c.drawCircle(s.x, s.y, 7 * dp, stroke(Color.WHITE, 2 * dp));
        }
    }

    private void drawScale(Canvas c, Projection pr) {
        if (!ui.scaleControls) return;
        double mpp = pr.metersPerPixel(camera.target.latitude), want = mpp * 80 * dp, unit = Math.pow(10, Math.floor(Math.log10(want)));
        double metres = want >= 5 * unit ? 5 * unit : want >= 2 * unit ? 2 * unit : unit;
        float x = 12 * dp, y = view.getHeight() - 12 * dp, len = (float) (metres / mpp);
        c.drawLine(x, y, x + len, y, stroke(0xFF333333, 2 * dp));
        fill(0xFF333333).setTextSize(11 * dp);
        c.drawText(metres >= 1000 ? Math.round(metres / 1000) + "公里" : Math.round(metres) + "米", x, y - 4 * dp, paint);
    }

    // ---- touch: drag pans, a tap hits a marker or the map ----

    boolean touch(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) < 8 * dp) return true;
                dragging = true;
                camera = new CameraPosition(getProjection().fromScreen(view.getWidth() / 2f - (x - lastX), view.getHeight() / 2f - (y - lastY)), camera.zoom, camera.tilt, camera.bearing);
                lastX = x;
                lastY = y;
                cameraChanged(false);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) cameraChanged(true); else tap(x, y);
                return true;
            default:
                return false;
        }
    }

    private void tap(float x, float y) {
        Projection pr = getProjection();
        for (Object o : layer) if (o instanceof Marker && ((Marker) o).getPosition() != null && markerRect(pr, (Marker) o).contains(x, y)) return;
        if (clickListener != null) clickListener.onMapClick(pr.fromScreen(x, y));
    }

    void destroy() {
        setActive(false);
        cameraListeners.clear();
    }
}
