/*
 * Requests a verification code for a phone number. getCode posts the form map to the code endpoint
 * and parses the reply string with Gson into HttpData. A code of 0 opens LoginOtherCodeActivity
 * with the mobile number in a bundle and shows a sent notice; any other code shows the server's
 * message.
 */
package com.belvinia.helios.ui.presenter;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.net.HttpData;
import com.belvinia.helios.net.RequestBodyUtils;
import com.belvinia.helios.ui.LoginOtherActivity;
import com.belvinia.helios.ui.LoginOtherCodeActivity;

import java.util.Map;

public class LoginOtherPresenter extends IPresenter<LoginOtherActivity> {

    public void getCode(Map<String,String> map){
        ((PostRequest) OkGo.post(HttpConfig.GET_CODE)
                .upRequestBody(RequestBodyUtils.create(map)))
                .execute(new StringCallback(){
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response that is not successful falls through with no message.
                        if(response.isSuccessful()){
                            HttpData data = new Gson().fromJson(response.body(),HttpData.class);
                            //发送成功进下一个界面
                            if (data.getCode()==0){
                                Bundle bundle =new Bundle();
                                // The next screen receives only the mobile number, under the same
                                // "mobile" key the caller put in the map.
                                bundle.putString("mobile",map.get("mobile"));
                                RxActivityTool.skipActivity(mView,LoginOtherCodeActivity.class,bundle);
                                RxToast.info("验证码发送成功，请注意查收");
                            }else {
                                RxToast.info(data.getMsg());
                            }
                        }
                    }
                });
    }
}
