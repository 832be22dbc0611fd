/*
 * Single-method handler that receives the parsed result of a request.
 */
package com.belvinia.helios.net;

public interface ILoadBind<T> {
    void excute(T t);
}
