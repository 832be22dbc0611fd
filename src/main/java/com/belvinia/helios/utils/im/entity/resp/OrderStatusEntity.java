/*
 * There are no setters, so both ints stay 0 unless filled by reflection, as a JSON parser does.
 */
package com.belvinia.helios.utils.im.entity.resp;

/**
 * description: 订单推送（201 新订单或取消，203 扫码下单，204 已支付），字段在消息顶层
 */
public class OrderStatusEntity extends BaseResqEntity {
    private int orderId;
    private int status;

    public int getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }
}
