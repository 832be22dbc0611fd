/*
 * Setters only: callers fill in latitude, longitude and status. They must also set the inherited
 * type themselves, since nothing in this class does.
 */
package com.belvinia.helios.utils.im.entity.req;

import com.belvinia.helios.utils.im.entity.BaseImEntity;

/**
 * description: 司机位置与状态上报（type 101）
 */
public class ImStateEntity extends BaseImEntity {
    private double lat;
    private double lng;
    private int status;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
