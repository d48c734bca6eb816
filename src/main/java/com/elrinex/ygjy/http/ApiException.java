package com.elrinex.ygjy.http;

/**
 * A reply whose code is not 1. msg is the server's text, shown to the user by MyObserver.
 */
public class ApiException extends Exception {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
