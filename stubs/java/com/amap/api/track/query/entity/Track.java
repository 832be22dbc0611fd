// Stand-in for AMap's Track: a track's ends, point count and great-circle length in metres, with the points asked for (oldest first).
package com.amap.api.track.query.entity;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Track {
    private final long trid;
    private final ArrayList<Point> points;
    private final int count;
    private final double distance;
    private final TrackPoint start, end;

    /** all: every point of the track found; shown: the ones handed out. */
    public Track(long trid, List<Point> all, List<Point> shown) {
        this.trid = trid;
        points = new ArrayList<>(shown);
        count = all.size();
        distance = length(all);
        start = all.isEmpty() ? null : new TrackPoint(all.get(0));
        end = all.isEmpty() ? null : new TrackPoint(all.get(all.size() - 1));
    }

    public static double length(List<Point> points) {
        double d = 0;
        for (int i = 1; i < points.size(); i++) d += Places.distance(points.get(i - 1).getLat(), points.get(i - 1).getLng(), points.get(i).getLat(), points.get(i).getLng());
        return d;
    }

    public long getTrid() { return trid; }

    public ArrayList<Point> getPoints() { return points; }

    public int getCount() { return count; }

    public double getDistance() { return distance; }

    public TrackPoint getStartPoint() { return start; }

    public TrackPoint getEndPoint() { return end; }
}
