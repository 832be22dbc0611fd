// Stand-in for AMap's DistanceResponse: the distance in metres.
package com.amap.api.track.query.model;

public class DistanceResponse extends BaseResponse {
    private final double distance;

    public DistanceResponse(int errorCode, String errorMsg, double distance) { super(errorCode, errorMsg); this.distance = distance; }

    public double getDistance() { return distance; }
}
