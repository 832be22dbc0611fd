package com.belvinia.helios.bean;

/**
 * One row of the extra-fare form: the fare type, its amount and a remark.
 */
public class AddPayBean {

    private int type;
    private double price;
    private String remark;

    public AddPayBean(int type, double price, String remark) {
        this.type = type;
        this.price = price;
        this.remark = remark;
    }
}
