package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Login or register result: the token and the chosen role.
 */
public class LoginUserResp implements Serializable {
    private String token;
    private int part;//部别 0无 1救援端 2用户端
    /**
     * Client-side flag, not sent by the server: LoginPresenter sets 10 when the login failed.
     */
    private int error;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }
}
