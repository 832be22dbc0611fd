// Stand-in for AMap's AMapNavi: calculates a drive route (straight legs through the given points) and guides along it by the location stand-in's fixes.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    /** Error code handed to onCalculateRouteFailure when a start or end is missing. */
    public static final int ERROR_INVALID_PARAMS = 3;
    /** A plain 30 km/h, for the time left; metres from the end that count as arrived. */
    static final double SPEED = 30 / 3.6, ARRIVED = 30;
    private static AMapNavi instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    final List<AMapNaviView> views = new ArrayList<>();
    private AMapNaviPath path;
    private AMapLocationClient client;
    /** Metres left to the end, or -1 while not guiding. */
    double remaining = -1;

    private AMapNavi(Context context) { this.context = context; }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener l) { if (!listeners.contains(l)) listeners.add(l); }

    public void removeAMapNaviListener(AMapNaviListener l) { listeners.remove(l); }

    public AMapNaviPath getNaviPath() { return path; }

    /** From the first start, through the way points, to the last end; the answer comes to the listeners. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            main.post(() -> { for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteFailure(ERROR_INVALID_PARAMS); });
            return false;
        }
        stopNavi();
        List<NaviLatLng> pts = new ArrayList<>();
        pts.add(from.get(0));
        if (wayPoints != null) pts.addAll(wayPoints);
        pts.add(to.get(to.size() - 1));
        AMapNaviPath p = new AMapNaviPath(pts);
        path = p;
        main.post(() -> {
            for (AMapNaviView v : new ArrayList<>(views)) v.showRoute(p);
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(p);
        });
        return true;
    }

    /** Follows the device's fixes (the app asks for NaviType.GPS only). */
    public boolean startNavi(int type) {
        if (path == null) return false;
        stopNavi();
        moveTo(path.getStartPoint());
        client = new AMapLocationClient(context);
        client.setLocationOption(new AMapLocationClientOption().setInterval(1000));
        client.setLocationListener(l -> { if (l.getErrorCode() == 0) moveTo(new NaviLatLng(l.getLatitude(), l.getLongitude())); });
        client.startLocation();
        return true;
    }

    public void stopNavi() {
        if (client != null) client.onDestroy();
        client = null;
        remaining = -1;
    }

    private void moveTo(NaviLatLng p) {
        List<NaviLatLng> c = path.getCoordList();
        // Left to go: to a later route point and on from there, the shortest such way.
        double left = Double.MAX_VALUE, tail = 0;
        for (int k = c.size() - 1; k >= 1; k--) {
            left = Math.min(left, dist(p, c.get(k)) + tail);
            tail += dist(c.get(k - 1), c.get(k));
        }
        remaining = left;
        for (AMapNaviView v : new ArrayList<>(views)) v.showPosition(p);
        if (left <= ARRIVED) {
            stopNavi();
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onArriveDestination();
        }
    }

    private static double dist(NaviLatLng a, NaviLatLng b) { return Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude()); }
}
