/*
 * Sends IM messages as JSON through NettyClient and routes incoming lines to listeners registered
 * per message type. Answers to sent messages go to the sender listener stored by sendMsg. Pushed
 * messages are deserialized into the class that the receiver listener declares as its type
 * argument. NettyClientHandler calls onMessage for each non-heartbeat frame, so listeners run on
 * the socket's event loop thread. Both listener maps are concurrent because that thread reads them
 * while other threads add entries.
 */
package com.belvinia.helios.utils.im;

import android.util.Log;

import com.google.gson.Gson;
import com.belvinia.helios.utils.im.entity.AllowableMsgEnum;
import com.belvinia.helios.utils.im.entity.BaseImEntity;
import com.belvinia.helios.utils.im.entity.ImAnswerCodeEnum;
import com.belvinia.helios.utils.im.entity.MsgCallbackEntity;
import com.belvinia.helios.utils.im.listener.ImReceiverListener;
import com.belvinia.helios.utils.im.listener.ImSenderListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * @description 快递小哥
 * 负责im消息的发送与分发，按消息类型通过观察者回调发送结果和接收到的消息
 **/
public class ImCourier {

    private final String TAG = "ImCourier";

    public ImCourier(NettyClient nettyClient) {
        this.nettyClient = nettyClient;
    }

    private final NettyClient nettyClient;

    /**
     * One receiver per message type; adding a second listener for the same type replaces the
     * first.
     */
    private final Map<Integer, ImReceiverListener> RECEIVER_LISTENER_MAP = new ConcurrentHashMap<>();

    /**
     * One answer listener per type; an entry stays until a later send with the same type replaces
     * it, because nothing here removes it.
     */
    private final Map<Integer, ImSenderListener> SENDER_LISTENER_MAP = new ConcurrentHashMap<>();

    /**
     * 连接im
     */
    public void connectIm() {
        // Only starts the asynchronous sequence of auth followed by connect; the channel is not
        // yet open when this returns.
        nettyClient.openConnect();
    }


    /**
     * 添加收件监听器
     *
     * @param imReceiverListener
     */
    public void addReceiverListener(AllowableMsgEnum allowableMsgEnum, ImReceiverListener imReceiverListener) {
        RECEIVER_LISTENER_MAP.put(allowableMsgEnum.getMsgType(), imReceiverListener);
    }

    public void removeReceiverListener(AllowableMsgEnum allowableMsgEnum) {
        RECEIVER_LISTENER_MAP.remove(allowableMsgEnum.getMsgType());
    }

    /**
     * 发送消息
     *
     * @param msg
     * @param imSenderListener
     */
    public void sendMsg(BaseImEntity msg, ImSenderListener imSenderListener) {
        // 注册监听器，监听发送结果
        if (imSenderListener != null) {
            // The listener is registered before sending, so an answer that arrives quickly still
            // finds it. It is keyed by the message's own type, which onMessage looks up from the
            // answer's type field.
            SENDER_LISTENER_MAP.put(msg.getType(), imSenderListener);
        }
        Gson gson = new Gson();
        try {
            // NettyClient throws when it has no active channel, which lands in the catch below.
            nettyClient.sendMessage(gson.toJson(msg));
        } catch (Exception e) {
            // A message that cannot be sent is answered at once with UNKNOWN.
            Log.e(TAG, "im消息发送失败", e);
            if (imSenderListener != null) {
                MsgCallbackEntity failed = new MsgCallbackEntity();
                failed.setCode(ImAnswerCodeEnum.UNKNOWN);
                imSenderListener.onAnswer(failed);
            }
        }
    }

    public void onMessage(String message) {
        ImAnswerCodeEnum code;
        try {
            JSONObject json = new JSONObject(message);
            //这里处理待分发的消息
            int messageType = json.getInt("type");
            // Types below 200 are answers, 200 to 299 are pushed messages, and anything else is
            // only logged. For example, type 100, the auth request's type, is routed as an answer.
            if (messageType < 200) {
                //消息回执，分发给发送回执监听器
                ImSenderListener imSenderListener = SENDER_LISTENER_MAP.get(messageType);
                code = ImAnswerCodeEnum.parse(json.getInt("code"));
                // A null code is only logged, and the sender listener still gets an entity whose
                // code is null.
                if (code == null) {
                    Log.w(TAG, "未受支持的im消息类型[" + message + "]");
                }
                if (imSenderListener != null) {

                    MsgCallbackEntity callbackEntity = new MsgCallbackEntity();
                    callbackEntity.setCode(code);
                    if (json.has("data")) {
                        // data is passed on as whatever value org.json produced for it, such as a
                        // JSONObject, a JSONArray or a primitive.
                        callbackEntity.setData(json.get("data"));
                    }
                    imSenderListener.onAnswer(callbackEntity);
                }
            } else if (messageType < 300) {
                //消息接收，分发给接收回执监听器
                final AllowableMsgEnum allowableMsgEnum = AllowableMsgEnum.parse(messageType);
                // Types between 200 and 299 that AllowableMsgEnum does not recognise are dropped.
                if (allowableMsgEnum == null) {
                    Log.w(TAG, "未受支持的im消息[" + message + "]");
                    return;
                }


                ImReceiverListener imReceiverListener = RECEIVER_LISTENER_MAP.get(allowableMsgEnum.getMsgType());
                if (imReceiverListener != null) {
                    // 获取泛型，反序列化会使用
                    Type type = imReceiverListener.getClass().getGenericInterfaces()[0];
                    Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                    // The whole message object is deserialized into that class, not just its data
                    // field.
                    imReceiverListener.onMessage(new Gson().fromJson(message, clazz));
                }
            } else {
                Log.w(TAG, "未受支持的im消息类型[" + message + "]");
            }
        } catch (Exception e) {
            // Malformed JSON, or a missing type or code field, ends processing here.
            Log.e(TAG, "接收消息解析失败[" + message + "]", e);
        }
    }

    public void closeIm() {
        // Also turns off automatic reconnect in NettyClient.
        nettyClient.closeConnect();
    }

    public NettyClient getNettyClient() {
        return this.nettyClient;
    }
}
