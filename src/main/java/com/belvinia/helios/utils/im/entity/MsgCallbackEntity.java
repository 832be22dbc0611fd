package com.belvinia.helios.utils.im.entity;

/**
 * description: 发送消息的回执。ImCourier 设置 code 与 data，但没有监听器读取，所以不保存
 */
public class MsgCallbackEntity {

    public void setCode(ImAnswerCodeEnum code) {
    }

    public void setData(Object data) {
    }
}
