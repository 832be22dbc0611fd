/*
 * Gathers string key constants so that code can refer to one shared name instead of repeating the
 * literal.
 */
package com.belvinia.helios.bean;

public class Constant {

    /**
     * HOME_SCORE, CALENDAR, Location_Lat and Location_Lng are not final, so they are not
     * compile-time constants and any code can reassign them; the other fields are final.
     */
    public static String HOME_SCORE = "home_score";

    public static String CALENDAR = "calendar";

    public static final String CITY = "city";

    public final static String IS_LOGIN = "is_login";

    public final static String IS_AUTH_SUCCESS = "is_auth_success";

    public final static String IS_LIVE_AUTH = "is_live_auth";

    public final static String MOBILE = "mobile";

    public final static String ORDER_ID = "order_id";

    public final static String USER_ID = "user_id";

    public final static String START_ADDRESS = "start_location";

    public final static String TOKEN = "token";

    public final static String IS_AUTH = "is_auth";

    public final static String AUTH_FAILED = "auth_failed";

    public final static String IS_NETTY = "is_netty";

    public final static String NETTY_FAILED = "netty_failed";

    public final static String AUTH_STATE = "auth_state";

    public static final String PROTOCOL_TYPE = "protocol_type";

    /**
     * PROTOCOL holds the upper-case "PROTOCOL", a key distinct from PROTOCOL_TYPE's
     * "protocol_type".
     */
    public static final String PROTOCOL = "PROTOCOL";

    public static final String DRIVER_STATE = "driver_state";

    public static String Location_Lat = "location_lat";

    public static String Location_Lng = "location_lng";
}
