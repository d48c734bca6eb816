/*
 * Holds the wallet's phone number and balance as two Strings with plain getters and setters.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Wallet data (get_user_data).
 */
public class MyWalletResp implements Serializable {
    private String mobile;
    /**
     * Parse with BigDecimal so a balance such as 12.50 keeps its two decimals.
     */
    private String money;//余额，如 12.50

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
