/*
 * Holds one new post: its title, body text and attached images.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Publish a community post (pushCommunity).
 */
public class PushCommunityReq extends BaseReq {
    private String title;
    private String content;
    /**
     * Uses the same joined form as CreateTaskCheckReq.image_list, so images x, y and z become
     * "x,y,z,"; without images the field stays null unless the caller sets it.
     */
    private String image_list;//图片地址，逗号拼接，以逗号结尾

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_list() {
        return image_list;
    }

    public void setImage_list(String image_list) {
        this.image_list = image_list;
    }
}
