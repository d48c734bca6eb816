/*
 * Carries one feedback message; content is the only field and stays null until setContent is
 * called.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Feedback text (feedback).
 */
public class FeedBackReq extends BaseReq {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
