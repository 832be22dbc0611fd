/*
 * Single-method callback that hands each received message of type T to the implementer.
 */
package com.belvinia.helios.utils.im.listener;

/**
 * @Description: IM请求消息接收处理
 */
public interface ImReceiverListener<T> {
    void onMessage(T message);
}
