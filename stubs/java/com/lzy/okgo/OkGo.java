// Stand-in for OkGo's entry point: one shared OkHttpClient, common headers, and the request factories.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import okhttp3.OkHttpClient;

public final class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();

    public static OkGo getInstance() { return INSTANCE; }

    /** The client needs no set-up; this is where the application starts the chain. */
    public OkGo init(Application app) { return this; }

    public OkHttpClient getOkHttpClient() { return client; }

    /** The live set sent with every request; changes to it take effect at once. */
    public HttpHeaders getCommonHeaders() { return commonHeaders; }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        if (headers != commonHeaders) commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }

    public static <T> PostRequest<T> post(String url) { return new PostRequest<>(url); }

    public static <T> PutRequest<T> put(String url) { return new PutRequest<>(url); }

    public static <T> DeleteRequest<T> delete(String url) { return new DeleteRequest<>(url); }
}
