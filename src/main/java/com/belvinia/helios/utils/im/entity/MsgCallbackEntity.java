package com.belvinia.helios.utils.im.entity;

/**
 * description: 发送消息的回执，code 为处理结果。ImCourier 也设置 data，但没有监听器读取，所以不保存
 */
public class MsgCallbackEntity {
    private ImAnswerCodeEnum code;

    public ImAnswerCodeEnum getCode() {
        return code;
    }

    public void setCode(ImAnswerCodeEnum code) {
        this.code = code;
    }

    public void setData(Object data) {
    }
}
