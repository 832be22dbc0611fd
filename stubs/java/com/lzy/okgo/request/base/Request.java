// Stand-in for OkGo's base Request: URL, params and common headers, sent asynchronously through OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    private final String url;
    private final String method;
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected RequestBody body;

    protected Request(String url, String method) { this.url = url; this.method = method; }

    public R params(String key, String value) { params.put(key, value); return (R) this; }

    public R params(String key, int value) { return params(key, String.valueOf(value)); }

    /**
     * POST and PUT without a body send the params as a form; otherwise they go into the query.
     * Callbacks of any type are taken, as callers pass them to requests built without a type.
     * onStart runs on the main thread: a call from another thread is handed there first.
     */
    public void execute(AbsCallback<?> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main(() -> execute(callback));
            return;
        }
        AbsCallback cb = callback;
        cb.onStart(this);
        okhttp3.Request.Builder rb = new okhttp3.Request.Builder();
        try {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            RequestBody b = body;
            if (b == null && (method.equals("POST") || method.equals("PUT"))) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
                b = form.build();
            } else {
                for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
            }
            rb.url(u.build()).method(method, b);
        } catch (RuntimeException e) {
            fail(cb, e);
            return;
        }
        for (Map.Entry<String, String> e : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) rb.header(e.getKey(), e.getValue());
        OkGo.getInstance().getOkHttpClient().newCall(rb.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { fail(cb, e); }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.request().url());
                    Object data = cb.convertResponse(r);
                    main(() -> { cb.onSuccess(new Response<>(data, null)); cb.onFinish(); });
                } catch (Throwable e) {
                    fail(cb, e);
                }
            }
        });
    }

    private static void fail(AbsCallback cb, Throwable e) {
        main(() -> { cb.onError(new Response<>(null, e)); cb.onFinish(); });
    }

    private static void main(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
