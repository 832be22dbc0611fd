// Stand-in for AMap's TrackParam: which service, terminal and track a trace runs under, and the notification shown meanwhile.
package com.amap.api.track;

import android.app.Notification;

public class TrackParam {
    private final long sid, tid;
    private long trackId;
    private Notification notification;

    public TrackParam(long sid, long tid) { this.sid = sid; this.tid = tid; }

    public void setTrackId(long trackId) { this.trackId = trackId; }

    public void setNotification(Notification notification) { this.notification = notification; }

    public long getSid() { return sid; }

    public long getTid() { return tid; }

    public long getTrackId() { return trackId; }

    public Notification getNotification() { return notification; }
}
