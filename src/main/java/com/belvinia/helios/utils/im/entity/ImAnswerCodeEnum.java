/*
 * Pairs each IM server answer code with a readable message. SUCCESS is 0, failures run from 10 to
 * 13, and -1 is reserved for answers that cannot be recognised.
 */
package com.belvinia.helios.utils.im.entity;

/**
 * description: IM服务消息处理返回枚举类
 */
public enum ImAnswerCodeEnum {
    UNKNOWN(-1, "未知错误"),
    SUCCESS(0, "处理成功"),
    UNAUTHORIZED(10, "im授权失败"),
    ALREADY_LIVING(11, "已开播，无法创建房间"),
    NO_LIVING(12, "主播还未开播"),
    ARGS_ERROR(13, "参数错误");
    private int code;
    private String msg;

    ImAnswerCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Falls back to UNKNOWN instead of null, so parse(99) yields UNKNOWN with code -1, and a
     * caller can read getMsg() without a null check.
     */
    public static ImAnswerCodeEnum parse(int code) {
        for (ImAnswerCodeEnum me : values()) {
            if (me.getCode() == code) {
                return me;
            }
        }
        return UNKNOWN;
    }
}
