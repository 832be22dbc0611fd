/*
 * Holds the one field all IM messages share; subclasses add their own fields beside it.
 */
package com.belvinia.helios.utils.im.entity;

/**
 * description: im消息基类，type 为消息类型
 */
public class BaseImEntity {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
