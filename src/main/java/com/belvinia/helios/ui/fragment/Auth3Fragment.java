/*
 * Runs a live face check through a face-verification SDK. Tapping the button fetches a token,
 * stores its user id, order number, nonce, face id and signature in fields, and only then calls
 * openCloudFaceService, which builds the SDK input from them. The SDK first logs in; on login
 * success it starts the face capture. A successful result triggers a GET of the verify-result
 * endpoint, and its response posts -1 on the "auth_state" LiveBus key. Failures are logged, and
 * login failures also hide loading and show a toast.
 */
package com.belvinia.helios.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.belvinia.helios.base.BaseFragment;
import com.belvinia.helios.bean.AuthToken;
import com.belvinia.helios.databinding.FragmentAuth3Binding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.ui.presenter.Auth3Presenter;
import com.belvinia.helios.utils.event.LiveBus;

public class Auth3Fragment extends BaseFragment<Auth3Presenter, FragmentAuth3Binding> {
    public final String TAG = getClass().getSimpleName();

    /**
     * appId and keyLicence go into the SDK input data unchanged, together with the token fields.
     */
    private String appId = "YOUR_APP_ID";
    private String keyLicence = "YOUR_KEY_LICENCE";
    /**
     * Filled from the token response just before openCloudFaceService reads them; calling that
     * method before a token arrives would pass nulls.
     */
    private String faceId, orderNo, nonce, userId, sign;
    /**
     * Passed to the SDK as its compareType option.
     */
    private String compareType = "idCard";

    @Override
    protected Auth3Presenter getPresenter() {
        return new Auth3Presenter();
    }

    @Override
    protected void initData() {
        mBinding.spAhth.setOnClickListener(view -> OkGo.<AuthToken>get(HttpConfig.LIVE_AUTH_TOKEN).execute(new CallBackOption<AuthToken>() {
        }.unLoadBind(this).execute(authToken -> {
            // A null token stops here, so the SDK is never started without the five token fields.
            if (authToken == null) {
                return;
            }
            userId = authToken.getUserId();
            orderNo = authToken.getOrderNo();
            nonce = authToken.getNonce();
            faceId = authToken.getFaceId();
            sign = authToken.getSign();
            openCloudFaceService();
        })));
    }

    @Override
    protected void lazyLoadData() {

    }

    public void openCloudFaceService() {
        Log.d(TAG, "openCloudFaceService");
        Bundle data = new Bundle();
        //传递必要参数
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId, orderNo,
                appId, "1.0.0", nonce, userId, sign, FaceVerifyStatus.Mode.GRADE, keyLicence);
        data.putSerializable("inputData", inputData);

        //传递可选参数
        data.putBoolean("showSuccessPage", false);
        // The SDK's own success and failure pages are turned off; the outcome is handled in
        // onFinish instead.
        data.putBoolean("showFailPage", false);
        data.putBoolean("videoUpload", true);
        data.putBoolean("playVoice", true);
        data.putString("compareType", compareType);

        Log.d(TAG, "WbCloudFaceVerifySdk initAdvSdk");

        // initSdk reports through the login listener, and in this code the face capture is started
        // only from onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initSdk(requireActivity(), data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                Log.i(TAG, "onLoginSuccess");

                //登录成功后调用startWbFaceVerifySdk拉起人脸识别
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(requireActivity(), new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                // After a local success the result is fetched from the server, and
                                // -1 is posted only once that request answers.
                                OkGo.<String>get(HttpConfig.getBaseApi() + "/app-api/driver/verify/result").execute(new CallBackOption<String>() {
                                }.unLoadBind(requireActivity()).execute(response -> LiveBus.getInstance().with("auth_state", Integer.class).postValue(-1)));
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    Log.d(TAG, "刷脸失败！" + "domain=" + error.getDomain()
                                            + " ;code= " + error.getCode()
                                            + " ;desc=" + error.getDesc()
                                            + ";reason=" + error.getReason()
                                    );
                                    // Live rate and similarity are logged only for errors in the
                                    // compare-server domain.
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        Log.d(TAG, "对比失败，liveRate=" + result.getLiveRate()
                                                + "; similarity=" + result.getSimilarity());
                                    }
                                } else {
                                    Log.e(TAG, "sdk返回error为空！");
                                }
                            }
                        } else {
                            Log.e(TAG, "sdk返回结果为空！");
                        }
                        //刷脸结束后释放资源
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                Log.i(TAG, "onLoginFailed!");
                // Loading is hidden only on this path; the result listener above makes no such
                // call.
                hideLoading();
                if (error != null) {
                    Log.d(TAG, "登录失败！" + "domain=" + error.getDomain()
                            + " ;code= " + error.getCode()
                            + " ;desc=" + error.getDesc()
                            + ";reason=" + error.getReason());
                    // 根据具体的错误申请处理
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        // A parameter-domain error gets its own toast text and any other domain
                        // gets the general login-failure text; both add the SDK's description.
                        Toast.makeText(requireActivity(), "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(requireActivity(), "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Log.e(TAG, "sdk返回error为空！");
                }
            }
        });
    }
}
