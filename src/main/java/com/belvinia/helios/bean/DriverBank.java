package com.belvinia.helios.bean;

/**
 * A bound bank card. check marks the card chosen on the withdraw screen and is not sent by the
 * server.
 */
public class DriverBank {

    private String bankAccount;
    private String bankName;
    private String accountName;
    private boolean check;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
