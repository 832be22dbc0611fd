package com.belvinia.helios.bean;

/**
 * The driver's fund account, in yuan. frozenAmount is money being withdrawn.
 */
public class DriverAccount {

    private Double availableBalance;
    private Double frozenAmount;

    public Double getAvailableBalance() {
        return availableBalance;
    }

    public Double getFrozenAmount() {
        return frozenAmount;
    }
}
