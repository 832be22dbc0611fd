package com.belvinia.helios.bean;

/**
 * Answer of member/sms-login. The token goes out as "Bearer " + token.
 */
public class LoginSuccessBean {

    private String token;

    public String getToken() {
        return token;
    }
}
