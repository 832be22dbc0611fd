/*
 * Keeps one TCP connection to the IM server, with messages framed as newline-terminated lines.
 * openConnect first fetches a token, user id and identity over HTTP; sendAuth then opens the
 * socket and writes an auth message built from them. sendMessage writes only once the channel is
 * active. The volatile connective and connecting flags stop repeated or concurrent openConnect
 * calls from starting a second attempt. isReConnect, which only closeConnect clears, decides
 * whether onConnectError reconnects.
 */
package com.belvinia.helios.utils.im;

import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTool;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.utils.im.entity.SendMsgEnum;
import com.belvinia.helios.utils.im.entity.req.ImAuthEntity;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class NettyClient {

    private final String TAG = "NettyClient";

    private final String serverIp;
    private final Integer serverPort;
    private Bootstrap bootstrap;
    private ChannelFuture channelFuture;
    private String token;
    private int userId;
    private int identity;
    /**
     * Set as soon as the socket connects, before the server answers the auth message; cleared by
     * closeConnect or onConnectError.
     */
    private volatile boolean connective = false;
    /**
     * True from openConnect until the auth request ends without a connect or the connect
     * completes, so calls in between start no second auth and socket.
     */
    private volatile boolean connecting = false;
    //可重连标志，只有用户中断连接才为false
    private boolean isReConnect = true;

    public NettyClient(String serverIp, Integer serverPort) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        init();
    }


    /**
     * Runs once from the constructor, so every connect reuses the same bootstrap and event loop
     * group.
     */
    private void init() {
        //处理I/O事件的多线程事件循环
        NioEventLoopGroup group = new NioEventLoopGroup();
        //客户端引导类
        bootstrap = new Bootstrap();
        bootstrap.channel(NioSocketChannel.class)
                .group(group);
        // TCP_NODELAY sends small JSON lines without batching delay; SO_KEEPALIVE lets the OS
        // probe an idle socket.
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {

                // MsgEncoder adds a newline to outbound bytes. LineBasedFrameDecoder splits
                // inbound bytes at newlines and rejects lines over 1024 bytes, and each line
                // reaches NettyClientHandler without its terminator.
                ch.pipeline().addLast(new MsgEncoder())
                        .addLast(new LineBasedFrameDecoder(1024))
                        .addLast(new NettyClientHandler());
            }
        });
    }


    public synchronized void openConnect() {
        // Because this check is synchronized, a second caller during an attempt, or after a
        // successful connect, returns at once.
        if (connective || connecting) {
            return;
        }
        connecting = true;

        try {
            authAndConnect();
        } catch (Exception e) {
            Log.e(TAG, "open connect failed: ", e);
            connecting = false;
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

        }
    }


    private void authAndConnect() {
        // OkGo runs the request asynchronously, so authAndConnect returns before any callback
        // runs.
        OkGo.get(HttpConfig.IM_AUTH).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A 401 body marks the user as logged out in shared preferences and stops, so
                    // no socket is opened.
                    if (jsonObject.getInt("code") == 401) {
                        RxSPTool.putBoolean(RxTool.getContext(), "is_login", false);
                        return;
                    }
                    token = jsonObject.getJSONObject("data").getString("token");
                    userId = jsonObject.getJSONObject("data").getInt("userId");
                    // The identity value comes from the response field spelled identify.
                    identity = jsonObject.getJSONObject("data").getInt("identify");
                    sendAuth();// 发送认证并连接
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Without a connect under way the attempt has ended here.
                if (channelFuture == null || channelFuture.isDone()) {
                    connecting = false;
                }
            }
        });
    }

    public void sendAuth() {
        // Each call replaces channelFuture; NettyClientHandler also calls this directly to
        // reconnect with the last token.
        channelFuture = bootstrap.connect(serverIp, serverPort);
        //监听是否建立成功
        channelFuture.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                // Cleared on both outcomes, so a later openConnect can try again.
                connecting = false;
                if (future.isSuccess()) {
                    Log.d(TAG, "connect success!");
                    // 发送认证信息
                    ImAuthEntity imReqEntity = new ImAuthEntity();
                    // IM_AUTH is type 100, in the range that ImCourier treats as answers.
                    imReqEntity.setType(SendMsgEnum.IM_AUTH.getMsgType());
                    imReqEntity.setToken(token);
                    imReqEntity.setIdentify(identity);
                    imReqEntity.setUserId(userId);
                    ByteBuf byteBuf = Unpooled.wrappedBuffer(new Gson().toJson(imReqEntity).getBytes());
                    // Set before the auth write, so sendMessage may write before the server has
                    // accepted the auth.
                    connective = true;
                    isReConnect = true;
                    channelFuture.channel().writeAndFlush(byteBuf);
                } else {
                    Log.e(TAG, "connect failed !");
                    // The listener runs on the event loop after openConnect has returned, so this
                    // exception does not reach openConnect's catch.
                    throw new RuntimeException("im服务器连接失败!");
                }
            }
        });
    }


    public void sendMessage(String msg) {
        // openConnect returns before any connection exists, so without an open channel the
        // message fails here and the caller learns of it.
        if (!connective) {
            this.openConnect();
        }
        if (channelFuture == null || !channelFuture.channel().isActive()) {
            throw new IllegalStateException("im未连接");
        }
        // MsgEncoder adds the newline that ends the frame.
        channelFuture.channel().writeAndFlush(Unpooled.wrappedBuffer(msg.getBytes()));
    }

    public void closeConnect() {
        if (channelFuture != null) {
            channelFuture.channel().close();
        }
        // Clearing isReConnect stops onConnectError from reopening until a successful connect sets
        // it again.
        connective = false;
        isReConnect = false;
    }

    public void onConnectError() {
        // Reconnecting goes through openConnect, so it repeats the HTTP auth instead of reusing
        // the stored token.
        connective = false;
        //能重连 再重连
        if (isReConnect) {
            this.openConnect();
        }
    }

    public boolean isConnective() {
        return connective;
    }


}
