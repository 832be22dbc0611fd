/*
 * Computes the great-circle distance in kilometres between two coordinates with the haversine
 * formula on a sphere of radius EARTH_RADIUS, and formats the result to two decimals. The string
 * methods split "a,b" pairs, parse them and pass them to the numeric getDistance, then return
 * either formatted text or whole metres.
 */
package com.belvinia.helios.utils;

import com.tamsiree.rxkit.RxDataTool;

import java.text.DecimalFormat;

public class DistanceUtils {

    /**
     * The WGS-84 equatorial radius in kilometres, so the results come out in kilometres.
     */
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * 通过经纬度获取距离(单位：千米)
     *
     * @param lng1 经度1
     * @param lat1 纬度1
     * @param lng2 经度2
     * @param lat2 纬度2
     * @return 距离
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);

        // a is the latitude difference and b is the longitude difference, both in radians.
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // The haversine central angle in radians, which stays accurate for short distances.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Arc length is the angle times the radius.
        s = s * EARTH_RADIUS;
        return s;
    }

    /**
     * Prints the distance for one sample pair of coordinates when run as a plain Java program.
     */
    public static void main(String[] args) {
        double distance = DistanceUtils.getDistance(116.308479, 39.983171, 116.353454, 39.996059);
        System.out.println(distance);
    }

    /**
     * 计算距离结果，例如：0.8888888--->0.89
     */
    public static String formatLength(double distance) {
        // "#0.00" always gives two decimals and at least one integer digit, e.g. 0.8888888 becomes
        // "0.89".
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(distance) + "Km";//如：0.23 km
    }


    /**
     * Both strings are "lat,lng", as the orders carry them. Empty input gives "0Km". A non-number
     * or a missing comma throws instead.
     */
    public static String getDistance(String location, String startLocation, boolean needKm) {
        if (RxDataTool.isEmpty(location) || RxDataTool.isEmpty(startLocation)) return "0Km";
        String[] locationArray = location.split(",");
        String[] startLocationArray = startLocation.split(",");
        // Index 1 of each pair is passed as the longitude and index 0 as the latitude.
        double distance = getDistance(
                Double.parseDouble(locationArray[1]),
                Double.parseDouble(locationArray[0]),
                Double.parseDouble(startLocationArray[1]),
                Double.parseDouble(startLocationArray[0]));
        DecimalFormat df = new DecimalFormat("#0.00");
        // needKm = false returns the bare number, e.g. "0.23".
        return df.format(distance) + (needKm ? "Km" : "");//如：0.23 km
    }

    public static String getDistance(String location, String startLocation) {
        return getDistance(location, startLocation, true);
    }

    /**
     * 返回单位是m
     */
    public static int getDistanceM(String location, String startLocation) {
        // There is no empty check here; each pair's index 0 goes in the longitude position and
        // index 1 in the latitude position.
        String[] locationArray = location.split(",");
        String[] startLocationArray = startLocation.split(",");
        double distance = getDistance(
                Double.parseDouble(locationArray[0]),
                Double.parseDouble(locationArray[1]),
                Double.parseDouble(startLocationArray[0]),
                Double.parseDouble(startLocationArray[1]));
        // The cast truncates to whole metres, e.g. 1.2345 km gives 1234.
        return (int) (distance * 1000);
    }
}
