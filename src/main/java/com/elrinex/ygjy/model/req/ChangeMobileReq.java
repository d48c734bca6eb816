/*
 * Holds the three strings sent to change the account's mobile number. No setter checks its value,
 * so null or empty strings are kept exactly as given.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Change the account's mobile number (changeMobile).
 */
public class ChangeMobileReq extends BaseReq {
    private String mobile;//新手机号
    private String code;//短信验证码
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
