package com.belvinia.helios.bean;

/**
 * A bound bank card. The withdraw screen marks the chosen card with setCheck, but nothing reads the
 * mark back, so it is not kept.
 */
public class DriverBank {

    private String bankAccount;
    private String bankName;
    private String accountName;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setCheck(boolean check) {
    }
}
