// Stand-in for AMap's TrackPoint: the start or end of a track.
package com.amap.api.track.query.entity;

public class TrackPoint {
    private final Point location;

    public TrackPoint(Point location) { this.location = location; }

    public Point getLocation() { return location; }
}
