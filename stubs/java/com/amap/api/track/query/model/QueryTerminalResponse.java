// Stand-in for AMap's QueryTerminalResponse: whether the terminal exists.
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {
    private final long tid;

    public QueryTerminalResponse(int errorCode, String errorMsg, long tid) { super(errorCode, errorMsg); this.tid = tid; }

    public boolean isTerminalExist() { return tid > 0; }
}
