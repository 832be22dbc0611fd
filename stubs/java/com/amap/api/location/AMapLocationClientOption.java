// Stand-in for AMap's AMapLocationClientOption: how often the client asks Android for fixes.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose { Transport }

    private long interval = 2000;

    public AMapLocationClientOption setInterval(long interval) { this.interval = Math.max(1000, interval); return this; }

    public long getInterval() { return interval; }

    /** Tunes the real positioning for a use; fixes come from Android's providers the same way here. */
    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }
}
