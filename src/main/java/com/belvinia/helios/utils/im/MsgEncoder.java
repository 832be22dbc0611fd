package com.belvinia.helios.utils.im;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * @description 消息编码器
 **/
public class MsgEncoder extends MessageToByteEncoder<ByteBuf> {

    /**
     * 最后于换行符 表示结束
     *
     * @param channelHandlerContext channelHandlerContext
     * @param msg                   msg
     * @param byteBuf               byteBuf
     * @throws Exception Exception
     */
    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, ByteBuf msg, ByteBuf byteBuf) throws Exception {

        // Every payload gets '\n' appended as its frame end, so a payload must not hold a raw
        // newline. Compact Gson JSON escapes newlines in strings.
        byteBuf.writeBytes(msg);
        byteBuf.writeByte('\n');


    }
}
