// Stand-in for AMap's AMapNavi: calculates a drive route (straight legs, great-circle length, a plain 30 km/h) and guides along it by the location stand-in's fixes or in simulation.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    /** Error code handed to onCalculateRouteFailure when a start or end is missing. */
    public static final int ERROR_INVALID_PARAMS = 3;
    static final double SPEED = 30 / 3.6, ARRIVED = 30;
    private static AMapNavi instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    final List<AMapNaviView> views = new ArrayList<>();
    private AMapNaviPath path;
    private AMapLocationClient client;
    private Runnable emulator;
    NaviLatLng position;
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
        double length = 0;
        for (int i = 1; i < pts.size(); i++) length += dist(pts.get(i - 1), pts.get(i));
        AMapNaviPath p = new AMapNaviPath(pts, (int) Math.round(length), (int) Math.round(length / SPEED));
        path = p;
        main.post(() -> {
            for (AMapNaviView v : new ArrayList<>(views)) v.showRoute(p);
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(p);
        });
        return true;
    }

    /** NaviType.GPS follows the device's fixes; NaviType.EMULATOR drives the route at the plain speed, one step a second. */
    public boolean startNavi(int type) {
        if (path == null) return false;
        stopNavi();
        moveTo(path.getStartPoint());
        if (type == NaviType.EMULATOR) {
            double[] travelled = {0};
            emulator = () -> {
                travelled[0] += SPEED;
                moveTo(along(travelled[0]));
                if (emulator != null) main.postDelayed(emulator, 1000);
            };
            main.postDelayed(emulator, 1000);
        } else {
            client = new AMapLocationClient(context);
            client.setLocationOption(new AMapLocationClientOption().setInterval(1000));
            client.setLocationListener(l -> { if (l.getErrorCode() == 0) moveTo(new NaviLatLng(l.getLatitude(), l.getLongitude())); });
            client.startLocation();
        }
        return true;
    }

    public void stopNavi() {
        if (client != null) client.onDestroy();
        client = null;
        if (emulator != null) main.removeCallbacks(emulator);
        emulator = null;
        remaining = -1;
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        path = null;
        position = null;
        synchronized (AMapNavi.class) { instance = null; }
    }

    private void moveTo(NaviLatLng p) {
        position = p;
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

    /** The point the given metres along the route. */
    private NaviLatLng along(double metres) {
        List<NaviLatLng> c = path.getCoordList();
        for (int i = 1; i < c.size(); i++) {
            double d = dist(c.get(i - 1), c.get(i));
            if (metres <= d && d > 0) {
                double f = metres / d;
                NaviLatLng a = c.get(i - 1), b = c.get(i);
                return new NaviLatLng(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f, a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
            }
            metres -= d;
        }
        return path.getEndPoint();
    }

    static double dist(NaviLatLng a, NaviLatLng b) { return Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude()); }
}
