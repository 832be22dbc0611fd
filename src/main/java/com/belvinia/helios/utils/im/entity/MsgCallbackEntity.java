/*
 * A mutable holder with no logic. The code is an ImAnswerCodeEnum value, and data stays an untyped
 * Object that readers must cast.
 */
package com.belvinia.helios.utils.im.entity;

/**
 * description: 发送消息的回执，code 为处理结果，data 为回执所带数据
 */
public class MsgCallbackEntity {
    private ImAnswerCodeEnum code;
    private Object data;

    public ImAnswerCodeEnum getCode() {
        return code;
    }

    public void setCode(ImAnswerCodeEnum code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
