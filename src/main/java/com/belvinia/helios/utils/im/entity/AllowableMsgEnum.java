/*
 * Maps each forwardable message kind to a fixed integer type code from 200 to 204, and parse turns
 * a received code back into its constant.
 */
package com.belvinia.helios.utils.im.entity;

/**
 * description: 可转发消息枚举
 */
public enum AllowableMsgEnum {
    COMMON_MSG(200),
    ORDER_STATUS(201),
    DRIVER_ADDRESS(202),
    USER_ORDER(203),
    ORDER_PAY_STATUS(204);

    private final int msgType;

    AllowableMsgEnum(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }


    /**
     * Linear search over values(); any unmatched code returns null, so parse(205) gives null and
     * callers must check for it.
     */
    public static AllowableMsgEnum parse(int sendType) {
        for (AllowableMsgEnum me : values()) {
            if (me.getMsgType() == sendType) {
                return me;
            }
        }
        return null;
    }

}
