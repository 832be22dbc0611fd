// Stand-in for OkGo's PutRequest: an HTTP PUT.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest> {
    public PutRequest(String url) { super(url, "PUT"); }
}
