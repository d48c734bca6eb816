/*
 * Carries the payout account to register: which channel it uses and the holder's name and number,
 * each set through its own setter before the request is sent.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Create a payout account (create_account).
 */
public class CreateAccountReq extends BaseReq {
    /**
     * An int, so a type that is never set stays 0, which matches neither channel code.
     */
    private int type;//1 支付宝 2 银行卡
    private String account_name;
    private String account_number;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }
}
