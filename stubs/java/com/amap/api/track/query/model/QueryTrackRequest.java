// Stand-in for AMap's QueryTrackRequest: a terminal's tracks (one, or all when trid <= 0) in a time window, with or without their points, one page of tracks at a time.
package com.amap.api.track.query.model;

public class QueryTrackRequest {
    private final long sid, tid, trid, startTime, endTime;
    private final int withPoints, page, pageSize;

    /** denoise, mapMatch, threshold, mode, recoup and gap ask the real service to clean up points; the points are kept as gathered here. */
    public QueryTrackRequest(long sid, long tid, long trid, long startTime, long endTime, int denoise, int mapMatch, int threshold, int mode, int recoup, int gap, int withPoints, int page, int pageSize) {
        this.sid = sid; this.tid = tid; this.trid = trid; this.startTime = startTime; this.endTime = endTime; this.withPoints = withPoints; this.page = page; this.pageSize = pageSize;
    }

    public long getSid() { return sid; }

    public long getTid() { return tid; }

    public long getTrid() { return trid; }

    public long getStartTime() { return startTime; }

    public long getEndTime() { return endTime; }

    /** 1: with each track's points. */
    public int getWithPoints() { return withPoints; }

    public int getPage() { return page; }

    public int getPageSize() { return pageSize; }
}
