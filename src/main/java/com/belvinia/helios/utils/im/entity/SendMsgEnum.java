/*
 * Assigns each outgoing IM request kind a fixed integer type code from 100 to 107. Only getMsgType
 * is offered; there is no reverse lookup.
 */
package com.belvinia.helios.utils.im.entity;

/**
 * description: 发送消息枚举
 */
public enum SendMsgEnum {
    IM_AUTH(100),
    OPEN_ROOM(101),
    JOIN_ROOM(102),
    COMMON_ROOM(103),
    PK_REQUEST(104),
    ACCEPT_PK_REQUEST(105),
    LEAVE_LIVEROOM(106),
    CLOSE_PKROOM(107);
    private final int msgType;

    SendMsgEnum(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

}
