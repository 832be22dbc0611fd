/*
 * Holds a fare breakdown that Gson decodes from JSON. Each annotated field is bound to the JSON
 * key named in its @SerializedName, and Gson writes the private fields directly by reflection, so
 * the setters are not needed for parsing. The nested rule object and the array of extra fares are
 * decoded into the two static nested classes below. No method here computes or checks anything:
 * getters and setters only read and write fields, and the toString methods chain so that printing
 * the outer bean also prints the rule and each extra fare.
 */
package com.belvinia.helios.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a boxed or reference type, so a key missing from the JSON leaves null rather than
 * zero or false. Unboxing such a getter result into a primitive throws NullPointerException.
 */
public class PayDetailsBean {

    /**
     * Decoded from a nested JSON object into BillingRuleDTO. If the key is absent or JSON null,
     * this field stays null and getBillingRule() returns null.
     */
    @SerializedName("billingRule")
    private BillingRuleDTO billingRule;
    @SerializedName("overDistance")
    private Double overDistance;
    @SerializedName("overDistanceFare")
    private Double overDistanceFare;
    /**
     * Declared Integer, unlike the neighbouring Double fares. A JSON value such as 5 or 5.0 is
     * accepted, but a value such as 5.5 makes Gson fail the whole parse.
     */
    @SerializedName("overWaitTime")
    private Integer overWaitTime;
    @SerializedName("overWaitFare")
    private Double overWaitFare;
    /**
     * Holds only what the JSON carried. Nothing in this class adds up or compares the separate
     * fares against this total.
     */
    @SerializedName("totalFare")
    private Double totalFare;
    /**
     * Uses a boxed Boolean, so there are three states: true, false and null when the key is
     * absent. A test such as if (bean.getIsNight()) throws NullPointerException in the null case.
     */
    @SerializedName("isNight")
    private Boolean isNight;
    /**
     * Declared as Object, so Gson keeps the raw JSON shape here and in the next three fields. By
     * default a number arrives as a Double, a string as String, an array as a List and an object
     * as a map, so callers must check the runtime type before casting.
     */
    @SerializedName("overTime")
    private Object overTime;
    @SerializedName("overTimeFare")
    private Object overTimeFare;
    @SerializedName("outsideFenceDistance")
    private Object outsideFenceDistance;
    @SerializedName("outsideFenceFare")
    private Object outsideFenceFare;
    /**
     * Stays null when the key is absent, and holds an empty list when the JSON array is empty.
     * Callers should check for null before iterating.
     */
    @SerializedName("otherFare")
    private List<OtherFareDTO> otherFare;

    public BillingRuleDTO getBillingRule() {
        return billingRule;
    }

    /**
     * Stores the caller's object reference itself, so later changes to that object show through
     * getBillingRule().
     */
    public void setBillingRule(BillingRuleDTO billingRule) {
        this.billingRule = billingRule;
    }

    public Double getOverDistance() {
        return overDistance;
    }

    public void setOverDistance(Double overDistance) {
        this.overDistance = overDistance;
    }

    public Double getOverDistanceFare() {
        return overDistanceFare;
    }

    public void setOverDistanceFare(Double overDistanceFare) {
        this.overDistanceFare = overDistanceFare;
    }

    public Integer getOverWaitTime() {
        return overWaitTime;
    }

    public void setOverWaitTime(Integer overWaitTime) {
        this.overWaitTime = overWaitTime;
    }

    public Double getOverWaitFare() {
        return overWaitFare;
    }

    public void setOverWaitFare(Double overWaitFare) {
        this.overWaitFare = overWaitFare;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Boolean getIsNight() {
        return isNight;
    }

    public void setIsNight(Boolean isNight) {
        this.isNight = isNight;
    }

    public Object getOverTime() {
        return overTime;
    }

    public void setOverTime(Object overTime) {
        this.overTime = overTime;
    }

    public Object getOverTimeFare() {
        return overTimeFare;
    }

    public void setOverTimeFare(Object overTimeFare) {
        this.overTimeFare = overTimeFare;
    }

    public Object getOutsideFenceDistance() {
        return outsideFenceDistance;
    }

    public void setOutsideFenceDistance(Object outsideFenceDistance) {
        this.outsideFenceDistance = outsideFenceDistance;
    }

    public Object getOutsideFenceFare() {
        return outsideFenceFare;
    }

    public void setOutsideFenceFare(Object outsideFenceFare) {
        this.outsideFenceFare = outsideFenceFare;
    }

    public List<OtherFareDTO> getOtherFare() {
        return otherFare;
    }

    /**
     * Keeps the caller's list reference, so later adds or removes on that list are visible through
     * getOtherFare().
     */
    public void setOtherFare(List<OtherFareDTO> otherFare) {
        this.otherFare = otherFare;
    }

    /**
     * Concatenates every field in declaration order. Null fields print as "null", and the nested
     * rule and list entries print through their own toString, for example
     * otherFare=[OtherFareDTO{fareName='x', fare=3, note='null'}].
     */
    @Override
    public String toString() {
        return "PayDetailsBean{" +
                "billingRule=" + billingRule +
                ", overDistance=" + overDistance +
                ", overDistanceFare=" + overDistanceFare +
                ", overWaitTime=" + overWaitTime +
                ", overWaitFare=" + overWaitFare +
                ", totalFare=" + totalFare +
                ", isNight=" + isNight +
                ", overTime=" + overTime +
                ", overTimeFare=" + overTimeFare +
                ", outsideFenceDistance=" + outsideFenceDistance +
                ", outsideFenceFare=" + outsideFenceFare +
                ", otherFare=" + otherFare +
                '}';
    }

    /**
     * Mirrors the billing rule object nested inside the fare JSON. It has the same keys as
     * RuleBean, but its field types are declared separately here, and this class alone decides how
     * those keys parse inside this bean.
     */
    public static class BillingRuleDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("billingType")
        private Integer billingType;
        /**
         * Integer fields such as baseInclude accept only whole JSON numbers, while Double fields
         * such as this one also accept fractions. For example, 12.5 parses here but would fail in
         * baseInclude.
         */
        @SerializedName("baseFare")
        private Double baseFare;
        @SerializedName("baseInclude")
        private Integer baseInclude;
        @SerializedName("enabledNight")
        private Boolean enabledNight;
        @SerializedName("nightBaseFare")
        private Double nightBaseFare;
        @SerializedName("nightBaseInclude")
        private Integer nightBaseInclude;
        /**
         * Kept as the raw JSON string in this field and in nightBillingEnd. Nothing here parses or
         * checks the text, so any format the JSON uses passes through unchanged.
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
        @SerializedName("freeWait")
        private Double freeWait;
        @SerializedName("waitTime")
        private Integer waitTime;
        @SerializedName("waitFare")
        private Double waitFare;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("fenceId")
        private String fenceId;
        /**
         * Boxed Long, so values beyond the int range fit, and an absent key gives null.
         */
        @SerializedName("enabledTime")
        private Long enabledTime;
        /**
         * Declared with a wildcard element type, so Gson decodes each element with its default
         * Object mapping. A JSON number becomes a Double and a JSON object becomes a map, and
         * callers must cast elements themselves.
         */
        @SerializedName("fencePoint")
        private List<?> fencePoint;

        /**
         * String fields are wrapped in single quotes, so a null name prints as name='null', not as
         * an empty quote pair. Fields are listed in a fixed order that puts fencePoint before
         * fenceId.
         */
        @Override
        public String toString() {
            return "BillingRuleDTO{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", billingType=" + billingType +
                    ", baseFare=" + baseFare +
                    ", baseInclude=" + baseInclude +
                    ", enabledNight=" + enabledNight +
                    ", nightBaseFare=" + nightBaseFare +
                    ", nightBaseInclude=" + nightBaseInclude +
                    ", nightBillingStart='" + nightBillingStart + '\'' +
                    ", nightBillingEnd='" + nightBillingEnd + '\'' +
                    ", fenceBaseFare=" + fenceBaseFare +
                    ", fenceBaseInclude=" + fenceBaseInclude +
                    ", standardDistance=" + standardDistance +
                    ", standardFare=" + standardFare +
                    ", outsideFenceDistance=" + outsideFenceDistance +
                    ", outsideFenceFare=" + outsideFenceFare +
                    ", timeoutTime=" + timeoutTime +
                    ", timeoutFare=" + timeoutFare +
                    ", freeWait=" + freeWait +
                    ", waitTime=" + waitTime +
                    ", waitFare=" + waitFare +
                    ", cityName='" + cityName + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", fencePoint=" + fencePoint +
                    ", fenceId='" + fenceId + '\'' +
                    ", enabledTime=" + enabledTime +
                    '}';
        }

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

        public Double getFreeWait() {
            return freeWait;
        }

        public void setFreeWait(Double freeWait) {
            this.freeWait = freeWait;
        }

        public Integer getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(Integer waitTime) {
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

        public List<?> getFencePoint() {
            return fencePoint;
        }

        public void setFencePoint(List<?> fencePoint) {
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

    /**
     * One extra charge entry from the otherFare JSON array. Its toString appears before its
     * fields, which Java allows because member order inside a class does not matter.
     */
    public static class OtherFareDTO {
        @Override
        public String toString() {
            return "OtherFareDTO{" +
                    "fareName='" + fareName + '\'' +
                    ", fare=" + fare +
                    ", note='" + note + '\'' +
                    '}';
        }

        @SerializedName("fareName")
        private String fareName;
        /**
         * Integer, so a fractional JSON amount such as 2.5 makes Gson fail the parse, while 2 or
         * 2.0 is accepted.
         */
        @SerializedName("fare")
        private Integer fare;
        @SerializedName("note")
        private String note;

        public String getFareName() {
            return fareName;
        }

        public void setFareName(String fareName) {
            this.fareName = fareName;
        }

        public Integer getFare() {
            return fare;
        }

        public void setFare(Integer fare) {
            this.fare = fare;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
