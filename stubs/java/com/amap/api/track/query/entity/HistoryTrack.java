// Stand-in for AMap's HistoryTrack: the points a terminal gathered in a time window (one page of them), with the count and ends of all.
package com.amap.api.track.query.entity;

import java.util.List;

public class HistoryTrack extends Track {
    public HistoryTrack(List<Point> all, List<Point> page) { super(all, page); }
}
