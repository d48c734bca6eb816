/*
 * Carries the account and password for one login attempt as plain Strings, held in this object
 * exactly as the caller sets them.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Login with account and password (login).
 */
public class LoginUserReq extends BaseReq {
    private String account;
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
