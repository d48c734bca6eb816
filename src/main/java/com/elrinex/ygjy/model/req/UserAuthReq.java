/*
 * Holds a real name and an ID number together with the addresses of the two ID card photos.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Identity verification (user_auth).
 */
public class UserAuthReq extends BaseReq {
    private String real_name;
    private String idcard_num;
    /**
     * Both image fields take addresses of pictures that are already uploaded, so the uploads must
     * finish before this request is filled.
     */
    private String idcard_front;//身份证正面图片地址
    private String idcard_back;//身份证反面图片地址

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdcard_num() {
        return idcard_num;
    }

    public void setIdcard_num(String idcard_num) {
        this.idcard_num = idcard_num;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }
}
