/*
 * Asks the server for a number to call for a pair of phones, then opens the dialer on the result.
 * When the response is unsuccessful, unparsable, or has code 1002901, it dials the member's own
 * number instead.
 */
package com.belvinia.helios.utils;

import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxDeviceTool;
import com.belvinia.helios.net.HttpConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneUtil {

    /**
     * 拨打电话的方法
     */
    public static void  dial(FragmentActivity activity, String driverPhone, String memberPhone){
        // This is an asynchronous GET with driverPhone as telA and memberPhone as telB; dialing
        // happens later, in the callback.
        OkGo.<String>get(HttpConfig.getBaseApi() + "/app-api/middle-tel/axb")
                .params("telA", driverPhone)
                .params("telB", memberPhone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                int code = jsonObject.getInt("code");
                                // A code of 1002901 dials memberPhone directly; any other code
                                // dials the string under "data".
                                if (code == 1002901) {
                                    RxDeviceTool.dial(activity, memberPhone);
                                } else {
                                    RxDeviceTool.dial(activity, jsonObject.getString("data"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                RxDeviceTool.dial(activity, memberPhone);
                            }
                        } else {
                            // A response the server did not mark as successful also falls back to
                            // dialing memberPhone.
                            RxDeviceTool.dial(activity, memberPhone);
                        }
                    }
                });
    }
}
