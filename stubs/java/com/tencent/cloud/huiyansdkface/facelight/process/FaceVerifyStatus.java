// Stand-in for the face-check SDK's FaceVerifyStatus: the verification modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { GRADE }
}
