// Stand-in for OkGo's body-carrying request: a JSON, file or ready-made body.
package com.lzy.okgo.request.base;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    protected BodyRequest(String url, String method) { super(url, method); }

    public R upJson(String json) { return upRequestBody(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)); }

    public R upFile(File file) { return upRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file)); }

    public R upRequestBody(RequestBody requestBody) { body = requestBody; return (R) this; }
}
