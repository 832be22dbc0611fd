/*
 * Holds a full order as Gson builds it from JSON, split into three nested beans. orderBase holds
 * the trip, fare, status and timing fields; memberInfo holds the member's name, mobile, car model
 * and emergency contact; payInfo holds the payment record. The outer class only stores and returns
 * these beans, and the few defaults live in the nested getters, where getAmount, getTrackId and
 * getTid replace empty values with 0. getItemType fixes the list view type at 2, and every class
 * here implements Serializable so an instance and its nested beans can go through Java
 * serialization together.
 */
package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.tamsiree.rxkit.RxDataTool;

import java.io.Serializable;

/**
 * There is no toString override, so logging an instance prints the default Object form rather than
 * the field values, unlike NearOrderDetailsBean.
 */
public class OrderDetailsBean implements Serializable, MultiItemEntity {

    /**
     * Each of the three nested beans is null when its key is missing from the JSON, so read them
     * behind a null check.
     */
    @SerializedName("orderBase")
    private OrderBaseBean orderBase;
    @SerializedName("memberInfo")
    private MemberInfoDTO memberInfo;
    @SerializedName("payInfo")
    private PayInfoDTO payInfo;

    public OrderBaseBean getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(OrderBaseBean orderBase) {
        this.orderBase = orderBase;
    }

    public MemberInfoDTO getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoDTO memberInfo) {
        this.memberInfo = memberInfo;
    }

    public PayInfoDTO getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoDTO payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Returns 2 for every instance, the same type NearOrderDetailsBean reports, so an adapter
     * keyed on item type cannot tell the two classes apart.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Payment record for the order. Only getAmount supplies a default; the other getters return
     * null for keys absent from the JSON.
     */
    public static class PayInfoDTO implements Serializable {
        @SerializedName("merchantOrderNo")
        private String merchantOrderNo;
        @SerializedName("channelCode")
        private String channelCode;
        @SerializedName("thirdOrderNo")
        private String thirdOrderNo;
        @SerializedName("amount")
        private Double amount;
        @SerializedName("status")
        private Integer status;
        /**
         * couponAmount and couponDistributionId are typed Object, so Gson fills them with whatever
         * shape the JSON holds. A number becomes a Double, a string a String, and an object a map,
         * so callers must check the runtime type before casting.
         */
        @SerializedName("couponAmount")
        private Object couponAmount;
        @SerializedName("couponDistributionId")
        private Object couponDistributionId;

        public String getMerchantOrderNo() {
            return merchantOrderNo;
        }

        public void setMerchantOrderNo(String merchantOrderNo) {
            this.merchantOrderNo = merchantOrderNo;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getThirdOrderNo() {
            return thirdOrderNo;
        }

        public void setThirdOrderNo(String thirdOrderNo) {
            this.thirdOrderNo = thirdOrderNo;
        }

        /**
         * Returns 0D whenever RxDataTool.isEmpty judges amount empty, so arithmetic or formatting
         * on the result never unboxes a null. A stored 12.5 comes back as 12.5, while a stored 0.0
         * and an empty value look the same to callers.
         */
        public Double getAmount() {
            if(RxDataTool.isEmpty(amount)){
                return 0D;
            }else {
                return amount;
            }
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Object getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(Object couponAmount) {
            this.couponAmount = couponAmount;
        }

        public Object getCouponDistributionId() {
            return couponDistributionId;
        }

        public void setCouponDistributionId(Object couponDistributionId) {
            this.couponDistributionId = couponDistributionId;
        }
    }

    /**
     * Member details for the order. Besides the fields in NearOrderDetailsBean.MemberInfoBean, it
     * carries id and the emergency contact's name and mobile, all returned as stored, with null
     * for absent keys.
     */
    public static class MemberInfoDTO implements Serializable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("carModel")
        private String carModel;
        @SerializedName("emergencyContact")
        private String emergencyContact;
        @SerializedName("emergencyContactMobile")
        private String emergencyContactMobile;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public void setEmergencyContact(String emergencyContact) {
            this.emergencyContact = emergencyContact;
        }

        public String getEmergencyContactMobile() {
            return emergencyContactMobile;
        }

        public void setEmergencyContactMobile(String emergencyContactMobile) {
            this.emergencyContactMobile = emergencyContactMobile;
        }
    }

    public static class OrderBaseBean implements Serializable {
        /**
         * Every boxed field below other than trackId and tid is returned as stored. A missing id,
         * totalFare, orderStatus, orderPayStatus or createTime therefore reaches callers as null
         * and throws NullPointerException if unboxed into a primitive.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("totalFare")
        private Double totalFare;
        @SerializedName("memberUserId")
        private Integer memberUserId;
        @SerializedName("memberMobile")
        private String memberMobile;
        @SerializedName("driverMobile")
        private String driverMobile;
        @SerializedName("memberDriverId")
        private Integer memberDriverId;
        @SerializedName("startLocation")
        private String startLocation;
        @SerializedName("startLocationCoord")
        private String startLocationCoord;
        @SerializedName("endLocation")
        private String endLocation;
        @SerializedName("endLocationCoord")
        private String endLocationCoord;
        @SerializedName("orderStatus")
        private Integer orderStatus;
        @SerializedName("orderPayStatus")
        private Integer orderPayStatus;
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("driverArriveTime")
        private String driverArriveTime;
        @SerializedName("startTime")
        private String startTime;
        /**
         * trackId and tid themselves stay null when absent, and only their getters map an empty
         * value to 0. Code that reads the fields directly, including Java serialization of this
         * bean, sees the null.
         */
        @SerializedName("trackId")
        private Integer trackId;
        @SerializedName("tid")
        private Integer tid;
        /**
         * distance is an Integer here, while NearOrderDetailsBean.OrderBaseBean holds a Double.
         * Gson cannot read a JSON value with a fractional part, such as 3.5, into an Integer
         * field; it throws JsonSyntaxException and the whole parse fails.
         */
        @SerializedName("distance")
        private Integer distance;
        @SerializedName("orderBillingRuleId")
        private Integer orderBillingRuleId;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public Double getTotalFare() {
            return totalFare;
        }

        public void setTotalFare(Double totalFare) {
            this.totalFare = totalFare;
        }

        public Integer getMemberUserId() {
            return memberUserId;
        }

        public void setMemberUserId(Integer memberUserId) {
            this.memberUserId = memberUserId;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public Integer getMemberDriverId() {
            return memberDriverId;
        }

        public void setMemberDriverId(Integer memberDriverId) {
            this.memberDriverId = memberDriverId;
        }

        public String getStartLocation() {
            return startLocation;
        }

        public void setStartLocation(String startLocation) {
            this.startLocation = startLocation;
        }

        public String getStartLocationCoord() {
            return startLocationCoord;
        }

        public void setStartLocationCoord(String startLocationCoord) {
            this.startLocationCoord = startLocationCoord;
        }

        public String getEndLocation() {
            return endLocation;
        }

        public void setEndLocation(String endLocation) {
            this.endLocation = endLocation;
        }

        public String getEndLocationCoord() {
            return endLocationCoord;
        }

        public void setEndLocationCoord(String endLocationCoord) {
            this.endLocationCoord = endLocationCoord;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Integer getOrderPayStatus() {
            return orderPayStatus;
        }

        public void setOrderPayStatus(Integer orderPayStatus) {
            this.orderPayStatus = orderPayStatus;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDriverArriveTime() {
            return driverArriveTime;
        }

        public void setDriverArriveTime(String driverArriveTime) {
            this.driverArriveTime = driverArriveTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Substitutes 0 whenever RxDataTool.isEmpty judges trackId empty. A stored 7 comes back as
         * 7, and callers cannot distinguish a stored 0 from an empty field.
         */
        public Integer getTrackId() {
            if(RxDataTool.isEmpty(trackId)){
                return 0;
            }else {
                return trackId;
            }
        }

        public void setTrackId(Integer trackId) {
            this.trackId = trackId;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public Integer getOrderBillingRuleId() {
            return orderBillingRuleId;
        }

        public void setOrderBillingRuleId(Integer orderBillingRuleId) {
            this.orderBillingRuleId = orderBillingRuleId;
        }

        /**
         * Applies the same 0 default as getTrackId to tid, so the result can be unboxed into an
         * int without a NullPointerException.
         */
        public Integer getTid() {
            if(RxDataTool.isEmpty(tid)){
                return 0;
            }else {
                return tid;
            }
        }

        public void setTid(Integer tid) {
            this.tid = tid;
        }
    }
}
