package com.elrinex.ygjy.base;

import com.elrinex.ygjy.utils.SharedUtil;

import java.io.Serializable;

/**
 * Common request fields. Every request bean extends this class, so the login token travels with
 * each call as the form field "token".
 */
public class BaseReq implements Serializable {
    /**
     * Read once, when the request is created. Stays null outside a running app (no application
     * instance), and a null value is left out of the request map.
     */
    private String token;

    public BaseReq() {
        MyApplication app = MyApplication.getInstance();
        if (app != null) {
            token = SharedUtil.getString(app, "user_token");
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
