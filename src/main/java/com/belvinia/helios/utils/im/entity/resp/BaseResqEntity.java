/*
 * Mutable response base that adds an integer id and floatTime to BaseImEntity through plain
 * getters and setters. Both fields stay 0 until they are set.
 */
package com.belvinia.helios.utils.im.entity.resp;

import com.belvinia.helios.utils.im.entity.BaseImEntity;

/**
 * description: 请求响应基类
 */
public class BaseResqEntity extends BaseImEntity {
    private int id;
    private int floatTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFloatTime() {
        return floatTime;
    }

    public void setFloatTime(int floatTime) {
        this.floatTime = floatTime;
    }

    /**
     * Lists only id and floatTime; it does not call super.toString().
     */
    @Override
    public String toString() {
        return "BaseResqEntity{" +
                "id=" + id +
                ", floatTime=" + floatTime +
                '}';
    }
}
