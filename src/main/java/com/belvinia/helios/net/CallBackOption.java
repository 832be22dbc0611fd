/*
 * Adapts OkGo's callback so a request's result reaches an ILoadBind handler. The body arrives as a
 * code/msg/data envelope. convertResponse checks the code and parses data into T, and onSuccess
 * then delivers it, either through a lifecycle-bound LiveData or directly. execute and one of
 * loadBind, unLoadBind or unLoadunBind must be called before the request starts, since onStart and
 * onSuccess read the handler and strategy they set.
 */
package com.belvinia.helios.net;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseView;
import com.belvinia.helios.utils.event.LiveBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

public abstract class CallBackOption<T> extends AbsCallback<T> {
    private BaseView iBaseViewLife;
    private LifecycleOwner lifecycleOwner;
    private ILoadBind<T> iLoadBind;
    private Strategy strategy;
    private MutableLiveData<T> tMutableLiveData;
    /**
     * Compared against the envelope's code field, not the HTTP status; 0 means the data part holds
     * the result.
     */
    private static final int HTTP_SUCCESS = 0;
    private static final int HTTP_AUTH_FAILED = 401;

    public CallBackOption<T> execute(ILoadBind<T> iLoadBind) {
        this.iLoadBind = iLoadBind;
        return this;
    }


    public CallBackOption<T> loadBind(BaseView baseView) {
        iBaseViewLife = baseView;
        strategy = Strategy.LOAD_BIND;
        return this;
    }

    public CallBackOption<T> unLoadBind(LifecycleOwner owner) {
        lifecycleOwner = owner;
        strategy = Strategy.UNLOAD_BIND;
        return this;
    }

    public CallBackOption<T> unLoadunBind() {
        strategy = Strategy.UNLOAD_UNBIND;
        return this;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (strategy == Strategy.LOAD_BIND) {
            tMutableLiveData = new MutableLiveData<>();
            tMutableLiveData.observe(iBaseViewLife, t -> iLoadBind.excute(t));
            iBaseViewLife.showLoading();
        } else if (strategy == Strategy.UNLOAD_BIND) {
            tMutableLiveData = new MutableLiveData<>();
            tMutableLiveData.observe(lifecycleOwner, t -> iLoadBind.excute(t));
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (strategy == Strategy.UNLOAD_UNBIND) {
            iLoadBind.excute(response.body());
        } else {
            // postValue hands the value to the main thread, where the observer added in onStart
            // passes it on.
            tMutableLiveData.postValue(response.body());
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (strategy == Strategy.LOAD_BIND) {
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

            //这里结果封装了一层
            HttpData httpData = gson.fromJson(respStr, HttpData.class);
            switch (httpData.getCode()) {
                case HTTP_SUCCESS:
                    // The type argument is read from the generic superclass, so the instance must
                    // be a subclass declared with a concrete type, such as new
                    // CallBackOption<Foo>() {}. The data part is turned back into JSON and parsed
                    // again as that type.
                    Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    JsonElement jsonElement = gson.toJsonTree(httpData.getData());
                    String json = gson.toJson(jsonElement);

                    data = gson.fromJson(json, t);
                    break;
                // Auth failure is broadcast on LiveBus's auth_failed channel and data stays null,
                // so the handler receives null.
                case HTTP_AUTH_FAILED:
                    LiveBus.getInstance().with("auth_failed",String.class).postValue("auth failed");
                    break;
                default:
                    if (strategy == Strategy.LOAD_BIND) {
                        iBaseViewLife.hideLoading();
                    }
                    // convertResponse runs on the network thread, so the toast goes to the main
                    // thread. A refusal ends there: the callback is not called.
                    new Handler(Looper.getMainLooper()).post(() -> RxToast.error(httpData.getMsg()));
                    // Both the direct call in onSuccess and the LiveData observer read this field
                    // when they run, so replacing it here covers every strategy.
                    iLoadBind = ignored -> { };
                    break;
            }
        } catch (JsonSyntaxException e) {
            //这里的异常是固定格式要的，返回数据解析异常
            throw new JsonParseException(response.request().url().url().toString());
        }
        return data;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (strategy == Strategy.LOAD_BIND) {
            iBaseViewLife.hideLoading();
        }
        // Parse errors, including those rethrown by convertResponse with the request URL as
        // message, get one message; unknown host, both timeout types and refused connections share
        // another.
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
