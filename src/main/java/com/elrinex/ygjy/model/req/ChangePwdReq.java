/*
 * Holds the old, new and repeated password for a change. No setter validates a value or compares
 * new_password with re_password.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Change the password (changePwd).
 */
public class ChangePwdReq extends BaseReq {
    private String old_password;
    private String new_password;
    private String re_password;

    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public String getRe_password() {
        return re_password;
    }

    public void setRe_password(String re_password) {
        this.re_password = re_password;
    }
}
