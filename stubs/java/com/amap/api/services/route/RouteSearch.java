// Stand-in for AMap's RouteSearch: drive and ride routes as straight legs through the given points, great-circle length, time at a plain speed; answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteSearch {
    /** Plain speeds in metres per second: 30 km/h by car, 15 km/h by bike. */
    static final double DRIVE_SPEED = 30 / 3.6, RIDE_SPEED = 15 / 3.6;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) { this.from = from; this.to = to; }

        public LatLonPoint getFrom() { return from; }

        public LatLonPoint getTo() { return to; }
    }

    /** The mode picks among the real service's route preferences; every route here is the straight one. */
    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) { this.fromAndTo = fromAndTo; }

        public FromAndTo getFromAndTo() { return fromAndTo; }
    }

    /** Mode, areas and road to avoid steer the real service's roads; the legs here are straight. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo; this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }

        public List<LatLonPoint> getPassedByPoints() { return passedByPoints; }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        List<LatLonPoint> points = stops(query == null ? null : query.getFromAndTo(), query == null ? null : query.getPassedByPoints());
        List<DriveStep> steps = new ArrayList<>();
        if (points != null) for (int i = 1; i < points.size(); i++) {
            double d = legLength(points.get(i - 1), points.get(i));
            steps.add(new DriveStep((float) d, (float) (d / DRIVE_SPEED), Arrays.asList(points.get(i - 1), points.get(i))));
        }
        DriveRouteResult r = points == null ? null : new DriveRouteResult(points.get(0), points.get(points.size() - 1), new ArrayList<>(Arrays.asList(new DrivePath(steps))));
        OnRouteSearchListener l = listener;
        if (l != null) main.post(() -> l.onDriveRouteSearched(r, code(r)));
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        List<LatLonPoint> points = stops(query == null ? null : query.getFromAndTo(), null);
        RideRouteResult r = null;
        if (points != null) {
            LatLonPoint a = points.get(0), b = points.get(1);
            double d = legLength(a, b);
            List<RideStep> steps = new ArrayList<>(Arrays.asList(new RideStep((float) d, (float) (d / RIDE_SPEED), Arrays.asList(a, b))));
            r = new RideRouteResult(a, b, new ArrayList<>(Arrays.asList(new RidePath(steps))));
        }
        RideRouteResult result = r;
        OnRouteSearchListener l = listener;
        if (l != null) main.post(() -> l.onRideRouteSearched(result, code(result)));
    }

    /**
     * Every failure here is 1901 (invalid params); AMap's service also reports other codes, such
     * as for network errors.
     */
    private static int code(Object result) { return result == null ? AMapException.CODE_AMAP_INVALID_PARAMS : AMapException.CODE_AMAP_SUCCESS; }

    /** Start, the points passed by, end; null when start or end is missing. */
    private static List<LatLonPoint> stops(FromAndTo ft, List<LatLonPoint> passedBy) {
        if (ft == null || ft.getFrom() == null || ft.getTo() == null) return null;
        List<LatLonPoint> points = new ArrayList<>();
        points.add(ft.getFrom());
        if (passedBy != null) for (LatLonPoint p : passedBy) if (p != null) points.add(p);
        points.add(ft.getTo());
        return points;
    }

    private static double legLength(LatLonPoint a, LatLonPoint b) {
        return Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
