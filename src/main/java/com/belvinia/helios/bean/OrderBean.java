/*
 * Wraps one page's order rows, read from the key list.
 */
package com.belvinia.helios.bean;

import java.util.List;

/**
 * A page of the driver's order history.
 */
public class OrderBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * createTime is text, "yyyy-MM-dd HH:mm:ss". orderPayStatus 1 is awaiting payment, 2 paid.
     */
    public static class ListBean {

        private Integer id;
        /**
         * Kept as text, so comparing or reformatting it needs parsing with the stated pattern
         * first.
         */
        private String createTime;
        private String startLocation;
        private String endLocation;
        private Integer orderStatus;
        /**
         * Boxed like the other numbers here; a null status matches neither 1 nor 2, and unboxing
         * it throws.
         */
        private Integer orderPayStatus;

        public Integer getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStartLocation() {
            return startLocation;
        }

        public String getEndLocation() {
            return endLocation;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public Integer getOrderPayStatus() {
            return orderPayStatus;
        }
    }
}
