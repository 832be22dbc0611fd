/*
 * Carries one billing rule decoded by Gson. Each field maps to the JSON key in its @SerializedName
 * and is filled by reflection, then read through plain getters and setters that add no checks or
 * conversions. It names the same JSON keys as PayDetailsBean.BillingRuleDTO, but its types are
 * declared independently here, so a parse into this class follows these declarations alone. All
 * fields are boxed or reference types, so an absent key reads back as null.
 */
package com.belvinia.helios.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RuleBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("billingType")
    private Integer billingType;
    /**
     * Double fields accept whole or fractional JSON numbers. Integer fields here, such as
     * baseInclude or standardDistance, accept only whole values, so 3.5 in one of them makes the
     * whole parse fail.
     */
    @SerializedName("baseFare")
    private Double baseFare;
    @SerializedName("baseInclude")
    private Integer baseInclude;
    /**
     * A boxed Boolean with three states. An absent key gives null, and unboxing it in a condition
     * throws NullPointerException.
     */
    @SerializedName("enabledNight")
    private Boolean enabledNight;
    @SerializedName("nightBaseFare")
    private Double nightBaseFare;
    @SerializedName("nightBaseInclude")
    private Integer nightBaseInclude;
    /**
     * Stored as unparsed text in this field and in nightBillingEnd. No method here converts it to
     * a time or checks it.
     */
    @SerializedName("nightBillingStart")
    private String nightBillingStart;
    @SerializedName("nightBillingEnd")
    private String nightBillingEnd;
    @SerializedName("fenceBaseFare")
    private Double fenceBaseFare;
    @SerializedName("fenceBaseInclude")
    private Integer fenceBaseInclude;
    @SerializedName("standardDistance")
    private Integer standardDistance;
    @SerializedName("standardFare")
    private Double standardFare;
    @SerializedName("outsideFenceDistance")
    private Integer outsideFenceDistance;
    @SerializedName("outsideFenceFare")
    private Double outsideFenceFare;
    @SerializedName("timeoutTime")
    private Integer timeoutTime;
    @SerializedName("timeoutFare")
    private Double timeoutFare;
    /**
     * Integer, so a fractional JSON value fails the parse, while waitTime below is a Double and
     * accepts one.
     */
    @SerializedName("freeWait")
    private Integer freeWait;
    @SerializedName("waitTime")
    private Double waitTime;
    @SerializedName("waitFare")
    private Double waitFare;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("fenceId")
    private String fenceId;
    /**
     * Boxed Long, wide enough for values beyond the int range, and null when the key is absent.
     */
    @SerializedName("enabledTime")
    private Long enabledTime;
    /**
     * Each element is decoded as a String. Gson reads a JSON number element as its text, for
     * example 12 becomes "12", but an object or array element makes the parse fail.
     */
    @SerializedName("fencePoint")
    private List<String> fencePoint;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBillingType() {
        return billingType;
    }

    public void setBillingType(Integer billingType) {
        this.billingType = billingType;
    }

    public Double getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(Double baseFare) {
        this.baseFare = baseFare;
    }

    public Integer getBaseInclude() {
        return baseInclude;
    }

    public void setBaseInclude(Integer baseInclude) {
        this.baseInclude = baseInclude;
    }

    public Boolean getEnabledNight() {
        return enabledNight;
    }

    public void setEnabledNight(Boolean enabledNight) {
        this.enabledNight = enabledNight;
    }

    public Double getNightBaseFare() {
        return nightBaseFare;
    }

    public void setNightBaseFare(Double nightBaseFare) {
        this.nightBaseFare = nightBaseFare;
    }

    public Integer getNightBaseInclude() {
        return nightBaseInclude;
    }

    public void setNightBaseInclude(Integer nightBaseInclude) {
        this.nightBaseInclude = nightBaseInclude;
    }

    public String getNightBillingStart() {
        return nightBillingStart;
    }

    public void setNightBillingStart(String nightBillingStart) {
        this.nightBillingStart = nightBillingStart;
    }

    public String getNightBillingEnd() {
        return nightBillingEnd;
    }

    public void setNightBillingEnd(String nightBillingEnd) {
        this.nightBillingEnd = nightBillingEnd;
    }

    public Double getFenceBaseFare() {
        return fenceBaseFare;
    }

    public void setFenceBaseFare(Double fenceBaseFare) {
        this.fenceBaseFare = fenceBaseFare;
    }

    public Integer getFenceBaseInclude() {
        return fenceBaseInclude;
    }

    public void setFenceBaseInclude(Integer fenceBaseInclude) {
        this.fenceBaseInclude = fenceBaseInclude;
    }

    public Integer getStandardDistance() {
        return standardDistance;
    }

    public void setStandardDistance(Integer standardDistance) {
        this.standardDistance = standardDistance;
    }

    public Double getStandardFare() {
        return standardFare;
    }

    public void setStandardFare(Double standardFare) {
        this.standardFare = standardFare;
    }

    public Integer getOutsideFenceDistance() {
        return outsideFenceDistance;
    }

    public void setOutsideFenceDistance(Integer outsideFenceDistance) {
        this.outsideFenceDistance = outsideFenceDistance;
    }

    public Double getOutsideFenceFare() {
        return outsideFenceFare;
    }

    public void setOutsideFenceFare(Double outsideFenceFare) {
        this.outsideFenceFare = outsideFenceFare;
    }

    public Integer getTimeoutTime() {
        return timeoutTime;
    }

    public void setTimeoutTime(Integer timeoutTime) {
        this.timeoutTime = timeoutTime;
    }

    public Double getTimeoutFare() {
        return timeoutFare;
    }

    public void setTimeoutFare(Double timeoutFare) {
        this.timeoutFare = timeoutFare;
    }

    public Integer getFreeWait() {
        return freeWait;
    }

    public void setFreeWait(Integer freeWait) {
        this.freeWait = freeWait;
    }

    public Double getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(Double waitTime) {
        this.waitTime = waitTime;
    }

    public Double getWaitFare() {
        return waitFare;
    }

    public void setWaitFare(Double waitFare) {
        this.waitFare = waitFare;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public List<String> getFencePoint() {
        return fencePoint;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getFencePoint().
     */
    public void setFencePoint(List<String> fencePoint) {
        this.fencePoint = fencePoint;
    }

    public String getFenceId() {
        return fenceId;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public Long getEnabledTime() {
        return enabledTime;
    }

    public void setEnabledTime(Long enabledTime) {
        this.enabledTime = enabledTime;
    }
}
