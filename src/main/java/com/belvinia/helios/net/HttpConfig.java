/*
 * Builds the backend endpoint URLs from one base address, which isDebug switches between a local
 * and a remote server.
 */
package com.belvinia.helios.net;

public class HttpConfig {
    /**
     * The static final URLs below are joined once, when the class is initialised, using the
     * isDebug value at that moment; later changes to isDebug only affect getBaseApi and
     * ORDER_INFO.
     */
    public static boolean isDebug;
    public static String getBaseApi(){
        return isDebug?"http://app.local.backend.example:8080":"https://api.backend.example";
    }

    // 获取验证码
    public static final String GET_CODE =getBaseApi() + "/app-api/member/send-sms-code";
    // 登入
    public static final String LOGIN = getBaseApi() + "/app-api/member/login";
    // 验证码登入
    public static final String LOGIN_CODE = getBaseApi() + "/app-api/member/sms-login";
    // 身份证认证(包括身份正反面照片信息校验)
    public static final String AUTH_ID =getBaseApi() + "/app-api/driver/verify/id";
    // 驾驶证认证 车辆许可证
    public static final String AUTH_CAR =getBaseApi() + "/app-api/driver/verify/license";
    // 获取活体签名
    public static final String LIVE_AUTH_TOKEN =getBaseApi() + "/app-api/driver/verify/face/token";
    // 获取活体验证操作
    public static final String LIVE_AUTH_TICKET =getBaseApi() + "/app-api/driver/verify/face/ticket";
    // 司机/快运师傅信息
    public final static String DRIVER_INFO = getBaseApi()+"/app-api/drivers/accept/min";
    // 首页信息
    public final static String HOME_INFO = getBaseApi()+"/app-api/home/info";
    // 今天的工作
    public final static String HOME_WORKER_INFO = getBaseApi()+"/app-api/home/today";
    // 获取IM认证信息
    public final static String IM_AUTH = getBaseApi()+"/app-api/home/im-auth";
    // 开始听单
    public final static String OPEN_ORDER = getBaseApi()+"/app-api/home/listen/start";
    // 停止听单
    public final static String CLOSE_ORDER = getBaseApi()+"/app-api/home/listen/stop";
    /**
     * Paths for the driver's paged order list and fund account, built like the rest at class
     * initialisation.
     */
    public final static String HISTORY_ORDER = getBaseApi()+"/app-api/orders/driver/page";
    public final static String DRIVER_ACCOUNT = getBaseApi()+"/app-api/fund-account/driver";
    // 绑定的银行卡列表
    public final static String DRIVER_BANK_LIST = getBaseApi()+"/app-api/fund-account/card/driver";
    // 绑定银行卡第一步
    public final static String DRIVER_BIND_CARD = getBaseApi()+"/app-api/fund-account/card";
    // 绑定银行卡第二步
    public final static String DRIVER_BIND_CARD_SMG = getBaseApi()+"/app-api/fund-account/card/sms";
    // 获取支付链接
    public final static String GET_PAY = getBaseApi()+"/app-api/pay/call";

    /**
     * Unlike the constants, this URL is built on each call, so it uses the current base address;
     * for id 42 it ends in /app-api/orders/driver/info/42.
     */
    public final  static  String ORDER_INFO(int id){
        return getBaseApi()+"/app-api/orders/driver/info/"+id;
    }

}
