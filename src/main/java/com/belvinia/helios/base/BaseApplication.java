package com.belvinia.helios.base;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTool;
import com.belvinia.helios.utils.PickUtils;
import com.belvinia.helios.utils.im.ImCourier;
import com.belvinia.helios.utils.im.NettyClient;

/**
 * Sets up the helpers every screen uses: RxTool, OkGo with the saved login token as its
 * Authorization header (so a cold start stays logged in), and the IM courier.
 */
public class BaseApplication extends Application {
    private static final String IM_HOST = "im.backend.example";
    private static final int IM_PORT = 9100;
    private static ImCourier imCourier;

    public static ImCourier getImCourier() {
        return imCourier;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RxTool.init(this);
        OkGo.getInstance().init(this);
        HttpHeaders headers = new HttpHeaders();
        // Saved with its "Bearer " prefix at login.
        String token = RxSPTool.getString(this, "token");
        if (token != null && !token.isEmpty()) {
            headers.put("Authorization", token);
        }
        OkGo.getInstance().addCommonHeaders(headers);
        imCourier = new ImCourier(new NettyClient(IM_HOST, IM_PORT));
        // The city picker reads the provinces PickUtils loads here.
        PickUtils.initJsonData(this);
    }
}
