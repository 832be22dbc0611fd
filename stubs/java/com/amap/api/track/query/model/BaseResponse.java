// Stand-in for AMap's track query responses: the outcome code (0 is success) and message.
package com.amap.api.track.query.model;

public class BaseResponse {
    public static final int OK = 0, NO_TERMINAL = 20009;
    private final int errorCode;
    private final String errorMsg;

    public BaseResponse(int errorCode, String errorMsg) { this.errorCode = errorCode; this.errorMsg = errorMsg; }

    public boolean isSuccess() { return errorCode == OK; }

    public String getErrorMsg() { return errorMsg; }
}
