/*
 * Carries a new display name and an avatar reference; a field that is never set stays null.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Update name and avatar (set_user_data).
 */
public class UpdataUserInfoReq extends BaseReq {
    private String username;
    /**
     * Holds an image address as a String, like the other image fields, not the image data itself.
     */
    private String avatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
