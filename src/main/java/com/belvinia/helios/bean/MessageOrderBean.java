/*
 * Wraps an order record, a member record and a distance string as Gson reads them, using the same
 * JSON keys as AppointOrderDetailsBean. It reports view type 1, the same type MessageBean reports.
 * The orderBase and memberInfo fields are typed with NearOrderDetailsBean's nested classes, so
 * Gson builds those types. The OrderBaseBean and MemberInfoBean declared in this file are separate
 * classes, and editing them does not change what those fields receive. Unlike
 * AppointOrderDetailsBean, the outer class does not implement Serializable, though both of its
 * nested classes do.
 */
package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.tamsiree.rxkit.RxDataTool;

import java.io.Serializable;

public class MessageOrderBean implements MultiItemEntity {

    /**
     * This field's type comes from NearOrderDetailsBean, so a new key under "orderBase" is parsed
     * only if that class declares a field for it.
     */
    @SerializedName("orderBase")
    private NearOrderDetailsBean.OrderBaseBean orderBase;
    @SerializedName("memberInfo")
    private NearOrderDetailsBean.MemberInfoBean memberInfo;
    /**
     * This distance is a String read from a top-level "distance" key, separate from the Double
     * distance inside orderBase.
     */
    private String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public NearOrderDetailsBean.OrderBaseBean getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(NearOrderDetailsBean.OrderBaseBean orderBase) {
        this.orderBase = orderBase;
    }

    public NearOrderDetailsBean.MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(NearOrderDetailsBean.MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    public String toString() {
        // The label is "OrderDetailsBean", the same as in AppointOrderDetailsBean, and distance is
        // omitted, so log lines from the two classes look alike.
        return "OrderDetailsBean{" +
                "orderBase=" + orderBase +
                ", memberInfo=" + memberInfo +
                '}';
    }

    @Override
    public int getItemType() {
        // This returns 1, the same as MessageBean, so the type number alone does not let an
        // adapter tell the two apart.
        return 1;
    }


    /**
     * Mirrors AppointOrderDetailsBean.OrderBaseBean field for field, with the same default
     * getters. Because orderBase is typed from NearOrderDetailsBean, Gson does not fill an
     * instance of this class when it parses MessageOrderBean.
     */
    public static class OrderBaseBean implements Serializable {

        private Integer orderBillingRuleId;

        public Integer getOrderBillingRuleId() {
            return orderBillingRuleId;
        }

        public void setOrderBillingRuleId(Integer orderBillingRuleId) {
            this.orderBillingRuleId = orderBillingRuleId;
        }

        private String endTime;
        private Double distance;
        private String driverArriveTime;
        private String startTime;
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
        /**
         * createTime is a Long number, while the start, end and arrival times are Strings, and
         * nothing here converts between them.
         */
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("trackId")
        private Integer trackId;
        @SerializedName("tid")
        private Integer tid;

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

        public String getMemberMobile() {
            // When RxDataTool.isEmpty judges memberMobile empty, callers get "" instead of the
            // stored value.
            if (RxDataTool.isEmpty(memberMobile)) {
                return "";
            }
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

        public Integer getTrackId() {
            // An empty trackId reads as 0, so a stored 0 and a missing id look the same to
            // callers.
            if (RxDataTool.isEmpty(trackId)) {
                return 0;
            }
            return trackId;
        }

        public void setTrackId(Integer trackId) {
            this.trackId = trackId;
        }

        public Integer getTid() {
            // tid uses the same 0 default as trackId.
            if (RxDataTool.isEmpty(tid)) {
                return 0;
            }
            return tid;
        }

        public void setTid(Integer tid) {
            this.tid = tid;
        }


        @Override
        public String toString() {
            // toString prints the raw fields, not the getter results, so a missing memberMobile,
            // trackId or tid shows as null. orderBillingRuleId, distance and the time strings are
            // left out.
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
     * Member profile with nickname, mobile and carModel; each stays null when its key is absent,
     * because these getters add no defaults.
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
