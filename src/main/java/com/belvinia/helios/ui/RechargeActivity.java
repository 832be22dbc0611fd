/*
 * Lets the user choose one of two payment channels, enter an amount and create a top-up order on
 * the server. The order that comes back is then paid either through the Alipay app SDK or by
 * opening a WeChat mini program page. The chosen channel lives in payType, which both the top-up
 * callback and callPay read. On the Alipay path the flow runs top-up response, then callPay, which
 * fetches the signed order string, then PayAsyncTask, which runs the SDK off the main thread and
 * reports the outcome, finishing the screen on success.
 */
package com.belvinia.helios.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.bean.PayResult;
import com.belvinia.helios.bean.RechargeBean;
import com.belvinia.helios.databinding.ActivityRechargeBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity<BaseDefaultPresenter, ActivityRechargeBinding> {


    /**
     * Holds the current channel code: the two option listeners overwrite it, it picks the route
     * after top-up, and callPay sends it as channelCode.
     */
    private String payType = "ALIPAY_APP";//充值方式
    /**
     * Holds the last order returned by the top-up call; it is set in the response callback before
     * either payment route starts.
     */
    private RechargeBean rechargeBean;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        // Each option stores its channel code and swaps the two icons, so exactly one option shows
        // as chosen after any tap.
        mBinding.spWx.setOnSuperTextViewClickListener(view -> {
            payType = "FUYOU_LETPAY";
            mBinding.spWx.setLeftIcon(R.mipmap.icon_choose);
            mBinding.spZfb.setLeftIcon(R.mipmap.icon_un_check);
        });
        mBinding.spZfb.setOnSuperTextViewClickListener(view -> {
            payType = "ALIPAY_APP";
            mBinding.spZfb.setLeftIcon(R.mipmap.icon_choose);
            mBinding.spWx.setLeftIcon(R.mipmap.icon_un_check);
        });
        mBinding.spRecharge.setOnClickListener(view -> {
            // Only an empty field is rejected here; any other text is sent unchanged as a string,
            // so no numeric or range check happens before the request.
            if (RxDataTool.isEmpty(mBinding.edPrice.getText().toString())) {
                RxToast.info("请输入充值金额");
                return;
            }
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("amount", mBinding.edPrice.getText().toString());
            OkGo.<RechargeBean>post(HttpConfig.getBaseApi() + "/app-api/pay/top-up")
                    .upJson(new Gson().toJson(hashMap)).execute(new CallBackOption<RechargeBean>() {
            }.unLoadBind(this).execute(recharge -> {
                // A null order ends the flow with no message to the user.
                if (null == recharge) return;
                this.rechargeBean = recharge;
                // payType is read when the response arrives, not when the button was pressed, so a
                // channel switch made while the request is in flight decides the route.
                if (payType == "ALIPAY_APP") {
                    callPay(recharge);
                } else {
                    toWx(recharge);
                }
            }));

        });

    }

    /**
     * srcId 充值订单号
     *
     * @param rechargeBean
     */
    private void toWx(RechargeBean rechargeBean) {
        // Launches the release build of the mini program at its pay page, with the order's srcId
        // in the query string so the page can pay that order; nothing here waits for or handles a
        // result.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "WECHAT_MINI_PROGRAM_ID"; // 小程序原始id
        req.path = "pages/pay/pay?payType=2&srcId=" + rechargeBean.getSrcId();     //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 请求支付
     *
     * @param rechargeBean
     */
    private void callPay(RechargeBean rechargeBean) {
        // The body pairs the order's payType and srcId from the top-up response with the channel
        // code currently held in payType.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("payType", rechargeBean.getPayType());
        hashMap.put("srcId", rechargeBean.getSrcId());
        hashMap.put("channelCode", payType);
        OkGo.<String>post(HttpConfig.getBaseApi() + "/app-api/pay/call")
                .upJson(new Gson().toJson(hashMap)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Expects JSON with a data object holding a string body, which becomes the
                    // Alipay order info; malformed JSON or a missing key is only logged, so the
                    // user sees nothing.
                    JSONObject jsonObject = new JSONObject(response.body());
                    new PayAsyncTask().execute(jsonObject.getJSONObject("data").getString("body"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * payV2 blocks until the Alipay screen returns, so it runs in doInBackground; the result map
     * is turned into JSON so onPostExecute can read it on the main thread.
     */
    class PayAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String, String> result = alipay.payV2(strings[0], true);
            return new Gson().toJson(result);
        }

        @Override
        protected void onPostExecute(String resultJson) {
            super.onPostExecute(resultJson);
            if (TextUtils.isEmpty(resultJson)) {
                RxToast.info("支付失败");
            } else {
                try {
                    //对结果进行处理
                    Map<String, String> data = new Gson().fromJson(resultJson, Map.class);
                    PayResult payResult = new PayResult(data);
                    payResult.getResult();
                    // Only status 9000 counts as success and closes the screen; every other status
                    // gets the cancel message.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        RxToast.info("支付成功");
                        RxActivityTool.finishActivity();
                    } else {
                        RxToast.info("您已取消支付操作");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
