/*
 * Holds one order's details as Gson maps them from JSON. Each @SerializedName gives the JSON key,
 * and unannotated fields use Gson's default of the field name. The outer object pairs an
 * OrderBaseBean with a MemberInfoBean and a separate distance string. Through MultiItemEntity it
 * reports view type 3, so a multi-item adapter can pick its layout. All three classes are
 * Serializable, so the whole object graph can go through Java serialization. The getters for
 * memberMobile, trackId and tid return "" or 0 in place of a value that RxDataTool.isEmpty judges
 * empty.
 */
package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.tamsiree.rxkit.RxDataTool;

import java.io.Serializable;

public class AppointOrderDetailsBean implements Serializable, MultiItemEntity {

    /**
     * orderBase and memberInfo come from nested objects under the "orderBase" and "memberInfo"
     * keys. When the JSON lacks either key, Gson leaves that field null, so callers should check
     * for null before reading through it.
     */
    @SerializedName("orderBase")
    private OrderBaseBean orderBase;
    @SerializedName("memberInfo")
    private MemberInfoBean memberInfo;
    private String distance;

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

    @Override
    public String toString() {
        // The label reads "OrderDetailsBean" rather than this class's name, and distance is left
        // out, so log lines show neither.
        return "OrderDetailsBean{" +
                "orderBase=" + orderBase +
                ", memberInfo=" + memberInfo +
                '}';
    }

    @Override
    public int getItemType() {
        // A multi-item adapter keys on this number to choose the layout. MessageBean and
        // MessageOrderBean both return 1, so any change here has to match the layout the adapter
        // registers for type 3.
        return 3;
    }


    /**
     * Core order record holding ids, phone numbers, start and end places with coordinate strings,
     * status codes, the fare and times. Each field holds whatever Gson read, or null for an absent
     * key; only getMemberMobile, getTrackId and getTid substitute defaults.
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
        /**
         * orderStatus and orderPayStatus are raw integer codes, and nothing in this class maps
         * them to meanings.
         */
        @SerializedName("orderStatus")
        private Integer orderStatus;
        @SerializedName("orderPayStatus")
        private Integer orderPayStatus;
        /**
         * createTime is stored as a Long number, while startTime, endTime and driverArriveTime
         * stay Strings; nothing here converts between them.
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
            // When RxDataTool.isEmpty judges memberMobile empty, the getter returns "" instead.
            // Any other value, such as "abc", passes through unchanged.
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
            // An empty trackId reads as 0, which keeps callers that unbox the result into an int
            // away from a null, as long as isEmpty treats null as empty. A stored 0 and a missing
            // value therefore look the same to callers.
            if (RxDataTool.isEmpty(trackId)) {
                return 0;
            }
            return trackId;
        }

        public void setTrackId(Integer trackId) {
            this.trackId = trackId;
        }

        public Integer getTid() {
            // tid follows the same rule as trackId: empty reads as 0.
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
            // trackId or tid shows as null here even though the getters return "" or 0.
            // orderBillingRuleId, distance and the three time strings are not printed.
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
     * Member profile read from "memberInfo". nickname, mobile and carModel are plain Strings with
     * no defaults, so each is null when its key is absent.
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
