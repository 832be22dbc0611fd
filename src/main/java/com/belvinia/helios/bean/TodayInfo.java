/*
 * Holds a set of daily counters decoded by Gson, each an Integer bound to the JSON key in its
 * @SerializedName. It has one extra Long field without an annotation. It implements Serializable,
 * and every field is a Serializable boxed type, so whole instances can go through Java
 * serialization.
 */
package com.belvinia.helios.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TodayInfo implements Serializable {

    private Long latestOnlineTime;

    public Long getLatestOnlineTime() {
        return latestOnlineTime;
    }

    public void setLatestOnlineTime(Long latestOnlineTime) {
        this.latestOnlineTime = latestOnlineTime;
    }

    @SerializedName("onlineTime")
    private Integer onlineTime;
    /**
     * Integer, like every annotated counter here. A fractional JSON value fails the parse, and an
     * absent key leaves null, which throws NullPointerException if unboxed.
     */
    @SerializedName("todayIncome")
    private Integer todayIncome;
    @SerializedName("orderNumber")
    private Integer orderNumber;
    @SerializedName("bookedOrderNumber")
    private Integer bookedOrderNumber;
    @SerializedName("integral")
    private Integer integral;
    @SerializedName("rejectOrderNumber")
    private Integer rejectOrderNumber;
    @SerializedName("cancelOrderNumber")
    private Integer cancelOrderNumber;

    public Integer getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(Integer onlineTime) {
        this.onlineTime = onlineTime;
    }

    public Integer getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(Integer todayIncome) {
        this.todayIncome = todayIncome;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getBookedOrderNumber() {
        return bookedOrderNumber;
    }

    public void setBookedOrderNumber(Integer bookedOrderNumber) {
        this.bookedOrderNumber = bookedOrderNumber;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getRejectOrderNumber() {
        return rejectOrderNumber;
    }

    public void setRejectOrderNumber(Integer rejectOrderNumber) {
        this.rejectOrderNumber = rejectOrderNumber;
    }

    public Integer getCancelOrderNumber() {
        return cancelOrderNumber;
    }

    public void setCancelOrderNumber(Integer cancelOrderNumber) {
        this.cancelOrderNumber = cancelOrderNumber;
    }
}
