// Stand-in for OkGo's Response: the converted body, or the exception that ended the call.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) { this.body = body; this.exception = exception; }

    public T body() { return body; }

    public Throwable getException() { return exception; }

    public boolean isSuccessful() { return exception == null; }
}
