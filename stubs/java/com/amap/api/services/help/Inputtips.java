// Stand-in for AMap's Inputtips: places of the place list matching the keyword (in the city when limited), answered on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) { this.query = query; }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        String key = query.getKeyword() == null ? "" : query.getKeyword().trim();
        String city = query.getCity() == null ? "" : query.getCity();
        List<Tip> tips = new ArrayList<>();
        for (Places.Place p : Places.ALL) {
            if (key.isEmpty() || query.getCityLimit() && !city.isEmpty() && !(p.city.contains(city) || city.contains(p.city))) continue;
            // A keyword matches a place that contains it, or that it names (a full address typed or geocoded).
            if (p.name.contains(key) || p.address.contains(key) || key.contains(p.name) || key.contains(p.address))
                tips.add(new Tip(p.name, p.address, p.city + p.district, new LatLonPoint(p.lat, p.lng)));
        }
        InputtipsListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }
}
