// Stand-in for AMap's HistoryTrackRequest: a terminal's points in a time window, oldest first (order 1: newest first), one page at a time.
package com.amap.api.track.query.model;

public class HistoryTrackRequest {
    private final long sid, tid, startTime, endTime;
    private final int order, page, pageSize;

    /** correction, recoup, gap and extra ask the real service to clean up points; the points are kept as gathered here. */
    public HistoryTrackRequest(long sid, long tid, long startTime, long endTime, int correction, int recoup, int gap, int order, int page, int pageSize, String extra) {
        this.sid = sid; this.tid = tid; this.startTime = startTime; this.endTime = endTime; this.order = order; this.page = page; this.pageSize = pageSize;
    }

    public long getSid() { return sid; }

    public long getTid() { return tid; }

    public long getStartTime() { return startTime; }

    public long getEndTime() { return endTime; }

    public int getOrder() { return order; }

    public int getPage() { return page; }

    public int getPageSize() { return pageSize; }
}
