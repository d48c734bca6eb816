/*
 * Asks for a code for one phone number and one purpose.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Send an SMS code (sendSms).
 */
public class SendSmsReq extends BaseReq {
    private String mobile;
    /**
     * Must match the flow that will use the code: RegisterReq pairs with "register" and
     * ResetPwdReq with "resetpwd".
     */
    private String event;//register / resetpwd / changemobile

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
