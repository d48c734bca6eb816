/*
 * Holds the finishing details for a rescue order. All five values are Strings, and no setter
 * checks them.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Confirms a rescue order as finished (user_confirm_order, confirm_order).
 */
public class ConfirmOrderReq extends BaseReq {
    private String id;//订单id
    private String desc;
    private String content;
    /**
     * The score is text, for example "5", and nothing in this class enforces the 1 to 5 range.
     */
    private String score;//评分 1-5
    /**
     * For example, two images join as "url1,url2,", with a comma after the last one as well.
     */
    private String img;//图片地址，逗号拼接，以逗号结尾

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
