package com.belvinia.helios.net;

/**
 * The envelope of every backend answer: code 0 is success, msg the refusal text, data the payload.
 */
public class HttpData {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
