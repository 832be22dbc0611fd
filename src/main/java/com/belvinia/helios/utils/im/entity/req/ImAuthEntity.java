/*
 * Has setters but no getters for its three fields. The type inherited from BaseImEntity is not set
 * here and is left for the caller.
 */
package com.belvinia.helios.utils.im.entity.req;

import com.belvinia.helios.utils.im.entity.BaseImEntity;

/**
 * description: im认证请求（type 100），凭据来自 home/im-auth
 */
public class ImAuthEntity extends BaseImEntity {
    private String token;
    private int identify;
    private int userId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
