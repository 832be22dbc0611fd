// Stand-in for OkGo's PostRequest: an HTTP POST.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest> {
    public PostRequest(String url) { super(url, "POST"); }
}
