/*
 * Every field is boxed, so any key absent from the response reads null.
 */
package com.belvinia.helios.bean;

/**
 * Header of the work tab. verifyStatus: 0 not verified, 1 in review, 2 verified, 3 refused.
 */
public class HomeInfo {

    private Integer id;
    private String avatar;
    private Float score;
    private String realName;
    private String level;
    /**
     * Compare with equals or after a null check, since unboxing a missing status throws
     * NullPointerException.
     */
    private Integer verifyStatus;

    public Integer getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public Float getScore() {
        return score;
    }

    public String getRealName() {
        return realName;
    }

    public String getLevel() {
        return level;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }
}
