/*
 * Single-method callback through which a MsgCallbackEntity answer reaches the implementer.
 */
package com.belvinia.helios.utils.im.listener;

import com.belvinia.helios.utils.im.entity.MsgCallbackEntity;

/**
 * @Description: IM消息发送监听反馈
 */
public interface ImSenderListener {
    void onAnswer(MsgCallbackEntity callback);
}
