// Stand-in for AMap's AMapLocationClient: asks Android's LocationManager for GPS and network fixes and hands them on as AMapLocations on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener fixes = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /** Consent reporting: nothing here leaves the device, so there is nothing to hold back. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) { stopLocation(); startLocation(); }
    }

    public void startLocation() {
        if (started) return;
        started = true;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String p : PROVIDERS) {
                if (!lm.getAllProviders().contains(p)) continue;
                lm.requestLocationUpdates(p, option.getInterval(), 0f, fixes, Looper.getMainLooper());
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            main.post(() -> { if (listener != null) listener.onLocationChanged(failed); });
            return;
        }
        if (last != null) {
            Location first = last;
            main.post(() -> { if (started) deliver(first); });
        }
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(fixes);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Android's fixes are handed on as they come, unlike the real client, which gives coordinates
     * in China in the GCJ-02 system; here the fix, the places and the markers all share the frame
     * Android reports.
     */
    private void deliver(Location fix) {
        if (listener != null) listener.onLocationChanged(new AMapLocation(fix));
    }
}
