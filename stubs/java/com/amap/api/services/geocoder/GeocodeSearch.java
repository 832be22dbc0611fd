// Stand-in for AMap's GeocodeSearch: reverse geocoding to the nearest place of the place list, answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "amap";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    /**
     * Only the place list is searched: a point over 50 km from every listed place gets no result,
     * unlike AMap's service, which covers any point.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query == null ? null : query.getPoint();
        Places.Place place = p == null ? null : Places.nearest(p.getLatitude(), p.getLongitude());
        int code = p == null ? AMapException.CODE_AMAP_INVALID_PARAMS : place == null ? AMapException.CODE_AMAP_NO_RESULT : AMapException.CODE_AMAP_SUCCESS;
        RegeocodeResult result = place == null ? null : new RegeocodeResult(new RegeocodeAddress(place.city + place.district + place.address));
        OnGeocodeSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onRegeocodeSearched(result, code));
    }
}
