/*
 * Holds one order entry as Gson builds it from JSON: a top-level distance string plus two nested
 * beans, orderBase with trip, fare, status and contact fields and memberInfo with nickname, mobile
 * and car model. Most getters hand back the stored values, but the member-mobile, trackId and tid
 * getters replace empty values with "" or 0. getItemType fixes the list view type at 2, the same
 * value OrderDetailsBean returns. All three classes implement Serializable, so an instance and its
 * nested beans can pass through Java serialization together.
 */
package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.tamsiree.rxkit.RxDataTool;

import java.io.Serializable;

/**
 * Any field added here or in the nested classes needs a Serializable type, or serializing a
 * populated instance throws NotSerializableException.
 */
public class NearOrderDetailsBean implements Serializable, MultiItemEntity {
    private String distance;

    /**
     * Both nested beans stay null when their key is missing from the JSON, so callers must check
     * them before reading their fields.
     */
    @SerializedName("orderBase")
    private OrderBaseBean orderBase;
    @SerializedName("memberInfo")
    private MemberInfoBean memberInfo;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public OrderBaseBean getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(OrderBaseBean orderBase) {
        this.orderBase = orderBase;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    /**
     * The nested beans' own toString output is joined in by string concatenation, so a null bean
     * prints as the word null and does not throw.
     */
    @Override
    public String toString() {
        return "OrderDetailsBean{" +
                "orderBase=" + orderBase +
                ", memberInfo=" + memberInfo +
                '}';
    }

    /**
     * Every instance reports type 2 to the multi-item adapter, whatever its contents.
     * OrderDetailsBean also returns 2, so an adapter that is keyed on item type treats the two
     * classes alike.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Boxed fields stay null when the JSON omits them. Unboxing a null getter result into an int,
     * long or double throws NullPointerException; only getTrackId and getTid guard against this,
     * by returning 0.
     */
    public static class OrderBaseBean implements Serializable {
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
        @SerializedName("trackId")
        private Integer trackId;
        @SerializedName("tid")
        private Integer tid;
        private Integer orderBillingRuleId;
        private String endTime;
        private String driverArriveTime;
        private Double distance;
        private String startTime;

        public Integer getOrderBillingRuleId() {
            return orderBillingRuleId;
        }

        public void setOrderBillingRuleId(Integer orderBillingRuleId) {
            this.orderBillingRuleId = orderBillingRuleId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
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

        /**
         * Returns "" in place of the raw value whenever RxDataTool.isEmpty judges it empty, so
         * callers can display or append the result without a null check. getDriverMobile has no
         * such guard.
         */
        public String getMemberMobile() {
            if(RxDataTool.isEmpty(memberMobile)){
                return "";
            } else {
                return memberMobile;
            }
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

        /**
         * Substitutes 0 whenever RxDataTool.isEmpty judges the field empty, so the result can be
         * unboxed into an int. A stored 42 passes through as 42, and callers cannot tell a stored
         * 0 apart from an empty field.
         */
        public Integer getTrackId() {
            if (RxDataTool.isEmpty(trackId)) {
                return 0;
            } else {
                return trackId;
            }
        }

        public void setTrackId(Integer trackId) {
            this.trackId = trackId;
        }

        /**
         * Uses the same default-to-0 rule as getTrackId, applied to tid.
         */
        public Integer getTid() {
            if (RxDataTool.isEmpty(tid)) {
                return 0;
            } else {
                return tid;
            }
        }

        public void setTid(Integer tid) {
            this.tid = tid;
        }

        /**
         * Reads the raw fields, not the getters. An unset trackId, tid or memberMobile therefore
         * prints as null here, even though their getters return 0 or "".
         */
        @Override
        public String toString() {
            return "OrderBaseBean{" +
                    "id=" + id +
                    ", orderCode='" + orderCode + '\'' +
                    ", totalFare=" + totalFare +
                    ", memberUserId=" + memberUserId +
                    ", memberMobile='" + memberMobile + '\'' +
                    ", driverMobile='" + driverMobile + '\'' +
                    ", memberDriverId=" + memberDriverId +
                    ", startLocation='" + startLocation + '\'' +
                    ", startLocationCoord='" + startLocationCoord + '\'' +
                    ", endLocation='" + endLocation + '\'' +
                    ", endLocationCoord='" + endLocationCoord + '\'' +
                    ", orderStatus=" + orderStatus +
                    ", orderPayStatus=" + orderPayStatus +
                    ", createTime=" + createTime +
                    ", trackId=" + trackId +
                    ", tid=" + tid +
                    '}';
        }
    }

    /**
     * Carries the member's nickname, mobile and carModel. Unlike OrderDetailsBean.MemberInfoDTO it
     * has no id or emergency-contact fields, and its getters return the stored values as-is, null
     * included.
     */
    public static class MemberInfoBean implements Serializable {
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("carModel")
        private String carModel;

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

        @Override
        public String toString() {
            return "MemberInfoBean{" +
                    "nickname='" + nickname + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", carModel='" + carModel + '\'' +
                    '}';
        }
    }
}
