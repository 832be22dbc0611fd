// Stand-in for the face-check SDK: it needs a licence, and its licence check refuses every licence, so login always fails.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Ends in onLoginFailed on the main thread: no inputData is a parameter error, any licence is refused. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        WbFaceError error = input instanceof InputData
                ? new WbFaceError("WBFaceErrorDomainParams", "licence_invalid", "licence无效",
                "the licence check refused keyLicence")
                : new WbFaceError("WBFaceErrorDomainParams", "input_missing", "缺少inputData",
                "the Bundle holds no InputData under \"inputData\"");
        main.post(() -> listener.onLoginFailed(error));
    }

    /** Without a successful login there is nothing to verify, so the result is a failure. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        WbFaceError error = new WbFaceError("WBFaceErrorDomainNativeProcess", "not_logged_in",
                "未登录", "initSdk did not succeed");
        main.post(() -> listener.onFinish(new WbFaceVerifyResult(false, error, null, null)));
    }

    public void release() {
    }

    /** What the SDK would send to its service; the licence check refuses before any of it is read, so none is kept. */
    public static class InputData implements Serializable {
        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
        }
    }
}
