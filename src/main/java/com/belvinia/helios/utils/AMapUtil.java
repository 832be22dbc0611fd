package com.belvinia.helios.utils;

/**
 * Friendly texts for route times and lengths.
 */
public class AMapUtil {

    /**
     * Seconds as "1小时5分钟" or "5分钟"; under a minute gives "1分钟".
     */
    public static String getFriendlyTime(int second) {
        int min = Math.max(1, (second + 59) / 60);
        return min < 60 ? min + "分钟" : min / 60 + "小时" + (min % 60 > 0 ? min % 60 + "分钟" : "");
    }

    /**
     * Seconds as a clock, "05:09", or "1:05:09" from an hour on.
     */
    public static String getFriendlyTimeDot(int second) {
        String ms = String.format("%02d:%02d", second / 60 % 60, second % 60);
        return second < 3600 ? ms : second / 3600 + ":" + ms;
    }

    /**
     * Metres as "800米" or "1.2公里".
     */
    public static String getFriendlyLength(int length) {
        return length < 1000 ? length + "米" : String.format("%.1f公里", length / 1000.0);
    }
}
