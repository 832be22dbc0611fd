/*
 * Runs the same request lifecycle as CallBackOption and reuses its Strategy values, but parses the
 * body straight into T with no envelope. No code field is checked, so there is no auth-failure or
 * refusal handling. The caller sets a handler with execute and a strategy before the request
 * starts; onStart prepares the LiveData or loading view, onSuccess delivers the result, and
 * onFinish and onError hide the loading view for LOAD_BIND.
 */
package com.belvinia.helios.net;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

public abstract class JsonCallBack<T> extends AbsCallback<T> {
    private BaseView iBaseViewLife;
    private LifecycleOwner lifecycleOwner;
    private ILoadBind<T> iLoadBind;
    private CallBackOption.Strategy strategy;
    private MutableLiveData<T> tMutableLiveData;


    public JsonCallBack<T> execute(ILoadBind<T> iLoadBind) {
        this.iLoadBind = iLoadBind;
        return this;
    }


    public JsonCallBack<T> loadBind(BaseView baseView) {
        iBaseViewLife = baseView;
        strategy = CallBackOption.Strategy.LOAD_BIND;
        return this;
    }

    public JsonCallBack<T> unLoadBind(LifecycleOwner owner) {
        lifecycleOwner = owner;
        strategy = CallBackOption.Strategy.UNLOAD_BIND;
        return this;
    }

    public JsonCallBack<T> unLoadunBind() {
        strategy = CallBackOption.Strategy.UNLOAD_UNBIND;
        return this;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (strategy == CallBackOption.Strategy.LOAD_BIND) {
            tMutableLiveData = new MutableLiveData<>();
            tMutableLiveData.observe(iBaseViewLife, t -> iLoadBind.excute(t));
            iBaseViewLife.showLoading();
        } else if (strategy == CallBackOption.Strategy.UNLOAD_BIND) {
            tMutableLiveData = new MutableLiveData<>();
            tMutableLiveData.observe(lifecycleOwner, t -> iLoadBind.excute(t));
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (strategy == CallBackOption.Strategy.UNLOAD_UNBIND) {
            iLoadBind.excute(response.body());
        } else {
            tMutableLiveData.postValue(response.body());
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (strategy == CallBackOption.Strategy.LOAD_BIND) {
            iBaseViewLife.hideLoading();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null)
            return null;
        T data = null;
        try {
            String respStr = body.string();
            Gson gson = new Gson();
            // Reading the type argument from the generic superclass needs an instance of a
            // subclass declared with a concrete type, for example new JsonCallBack<List<Foo>>()
            // {}; the whole body is then parsed as that type.
            Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

            data = gson.fromJson(respStr, t);
        } catch (JsonSyntaxException e) {
            //这里的异常是固定格式要的，返回数据解析异常
            throw new JsonParseException(response.request().url().url().toString());
        }
        return data;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (strategy == CallBackOption.Strategy.LOAD_BIND) {
            iBaseViewLife.hideLoading();
        }
        // Only a parse error gets its own message, and that covers the JsonParseException rethrown
        // above with the request URL. Unknown host, both timeout types and refused connections
        // share one message, and anything else shows an empty one.
        Exception exception = (Exception) response.getException();
        if (exception instanceof JsonParseException) {
            RxToast.error("数据解析异常");
        } else if (exception instanceof UnknownHostException) {
            RxToast.error("网络异常");
        } else if (exception instanceof TimeoutException || exception instanceof SocketTimeoutException) {
            RxToast.error("网络异常");
        } else if (exception instanceof ConnectException) {
            RxToast.error("网络异常");
        } else {
            RxToast.error("");
        }
    }

    enum Strategy {
        LOAD_BIND,
        UNLOAD_BIND,
        UNLOAD_UNBIND
    }
}
