// Stand-in for OkGo's GetRequest: an HTTP GET.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest> {
    public GetRequest(String url) { super(url, "GET"); }
}
