/*
 * Handles each newline-delimited frame from the IM socket. Frames whose first byte is 255 are
 * heartbeats and are ignored; all others are decoded as UTF-8 and passed to the application's
 * ImCourier. When the channel is unregistered, it posts netty_failed on LiveBus and, if the
 * is_netty preference is set, reconnects.
 */
package com.belvinia.helios.utils.im;

import android.util.Log;

import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTool;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.utils.event.LiveBus;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.nio.charset.StandardCharsets;

public class NettyClientHandler extends SimpleChannelInboundHandler<ByteBuf> {

    private final String TAG = "NettyClientHandler";

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ByteBuf byteBuf) throws Exception {


        if (byteBuf.getByte(0) == (byte) 255) {//假如服务端返回的直接是255直接忽略收到的包
            //暂不做处理
            Log.d(TAG, "received heartbeat message!");
        } else {

            String text = byteBuf.toString(StandardCharsets.UTF_8);
            Log.d(TAG, "received im message:" + text);
            BaseApplication.getImCourier().onMessage(text);
        }

    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        Log.w(TAG, "im断开连接");
        LiveBus.getInstance().with("netty_failed", Integer.class).postValue(1);
        if (RxSPTool.getBoolean(RxTool.getContext(), "is_netty")) {
            // sendAuth reconnects with the token, user id and identity from the last HTTP auth,
            // skipping openConnect's checks and the request for a new token.
            BaseApplication.getImCourier().getNettyClient().sendAuth();
        }
    }
}
