// Stand-in for AMap's AMapException: the search services' error, with their result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** A query missing what it needs (keyword, start or end). */
    public static final int CODE_AMAP_INVALID_PARAMS = 1901;
    /** Nothing in the place list answers the query. */
    public static final int CODE_AMAP_NO_RESULT = 1903;

    public AMapException(String message) { super(message); }
}
