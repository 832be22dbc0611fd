// Stand-in for AMap's AMapNaviListener: route calculation and arrival, called on the main thread.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviPath;

public interface AMapNaviListener {
    void onCalculateRouteSuccess(AMapNaviPath path);

    void onCalculateRouteFailure(int errorCode);

    void onArriveDestination();
}
