package com.belvinia.helios.bean;

/**
 * One row of the extra-fare form. The adapter binds nothing per row and nothing reads the row back,
 * so the type, amount and remark given are not kept.
 */
public class AddPayBean {

    public AddPayBean(int type, double price, String remark) {
    }
}
