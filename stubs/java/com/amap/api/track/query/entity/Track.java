// Stand-in for AMap's Track: a track's ends and point count, with the points asked for (oldest first).
package com.amap.api.track.query.entity;

import java.util.ArrayList;
import java.util.List;

public class Track {
    private final ArrayList<Point> points;
    private final int count;
    private final TrackPoint start, end;

    /** all: every point of the track found; shown: the ones handed out. */
    public Track(List<Point> all, List<Point> shown) {
        points = new ArrayList<>(shown);
        count = all.size();
        start = all.isEmpty() ? null : new TrackPoint(all.get(0));
        end = all.isEmpty() ? null : new TrackPoint(all.get(all.size() - 1));
    }

    public ArrayList<Point> getPoints() { return points; }

    public int getCount() { return count; }

    public TrackPoint getStartPoint() { return start; }

    public TrackPoint getEndPoint() { return end; }
}
