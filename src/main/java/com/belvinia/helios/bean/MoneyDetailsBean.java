package com.belvinia.helios.bean;

import java.util.List;

/**
 * A page of fund-flow rows and the income total of the queried range.
 */
public class MoneyDetailsBean {

    private StatDTO stat;
    private List<ListDTO> list;

    public StatDTO getStat() {
        return stat;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class StatDTO {

        private Double totalInMoney;

        public Double getTotalInMoney() {
            return totalInMoney;
        }
    }

    /**
     * tradeType: 1 order income, 2 withdrawal, 3 insurance, 4 cash, 5 withdrawal passed, 6 extra
     * fare, 7 withdrawal refused, 8 top-up. createTime is epoch milliseconds.
     */
    public static class ListDTO {

        private Integer tradeType;
        private Double tradeAmount;
        private String memo;
        private Long createTime;

        public Integer getTradeType() {
            return tradeType;
        }

        public Double getTradeAmount() {
            return tradeAmount;
        }

        public String getMemo() {
            return memo;
        }

        public Long getCreateTime() {
            return createTime;
        }
    }
}
