/*
 * Logs in with an SMS code. LoginCode posts the form map as a request body to the login endpoint.
 * When a LoginSuccessBean comes back, it stores the login flag, the mobile number and the bearer
 * token in shared preferences. It then adds the Authorization header to later OkGo requests,
 * connects the IM client and opens HomeActivity, closing all other activities.
 */
package com.belvinia.helios.ui.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.bean.Constant;
import com.belvinia.helios.bean.LoginSuccessBean;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.net.RequestBodyUtils;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.LoginOtherCodeActivity;

import java.util.Map;

public class LoginOtherCodePresenter extends IPresenter<LoginOtherCodeActivity> {

    public void LoginCode(Map<String,String> map){
        ((PostRequest) OkGo.post(HttpConfig.LOGIN_CODE)
                .upRequestBody(RequestBodyUtils.create(map)))
                .execute(new CallBackOption<LoginSuccessBean>() {}
                        .unLoadBind(mView)
                        .execute(bean -> {
                            // A null bean ends the flow here, so nothing is stored and the user
                            // stays on this screen.
                            if (bean==null) return;
                            //登录成功
                            RxSPTool.putBoolean(mView,"is_login",true);
                            RxSPTool.putString(mView,Constant.MOBILE,map.get("mobile"));
                            RxSPTool.putString(mView,"token",
                                    "Bearer "+bean.getToken());
                            HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
                            // The header value matches the stored token: a token abc becomes
                            // "Bearer abc". It is set before connectIm and before leaving the
                            // screen.
                            headers.put("Authorization","Bearer "+bean.getToken());
                            OkGo.getInstance().addCommonHeaders(headers);
                            BaseApplication.getImCourier().connectIm();
                            //进主界面
                            RxActivityTool.skipActivityAndFinishAll(mView,HomeActivity.class);
                        }));
    }
}
