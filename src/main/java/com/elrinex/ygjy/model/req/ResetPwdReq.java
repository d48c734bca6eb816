/*
 * Carries the phone number, its SMS code and the new password entered twice, the same shape as
 * RegisterReq but in a separate class.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Reset a forgotten password (resetPwd).
 */
public class ResetPwdReq extends BaseReq {
    private String mobile;
    /**
     * Comes from a SendSmsReq sent with event "resetpwd" for this mobile, which must be sent
     * first.
     */
    private String code;
    private String password;
    /**
     * Kept as the caller sets it; nothing here checks it against password.
     */
    private String re_password;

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

    public String getRe_password() {
        return re_password;
    }

    public void setRe_password(String re_password) {
        this.re_password = re_password;
    }
}
