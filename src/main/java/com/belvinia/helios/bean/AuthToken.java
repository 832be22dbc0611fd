/*
 * Carries the five values a face-check session needs, each private with only a getter, so they are
 * set only by a mapper that writes fields by their JSON key names.
 */
package com.belvinia.helios.bean;

/**
 * Signed session for the face check, as driver/verify/face/token returns it.
 */
public class AuthToken {

    private String userId;
    private String orderNo;
    private String nonce;
    private String faceId;
    private String sign;

    public String getUserId() {
        return userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getNonce() {
        return nonce;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getSign() {
        return sign;
    }
}
