// Stand-in for OkGo's DeleteRequest: an HTTP DELETE.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class DeleteRequest<T> extends Request<T, DeleteRequest> {
    public DeleteRequest(String url) { super(url, "DELETE"); }
}
