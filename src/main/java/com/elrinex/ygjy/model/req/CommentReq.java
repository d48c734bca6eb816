/*
 * Carries a comment's text together with the id of the post it belongs to. That id has the same
 * meaning as CommunityReq's id.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Comment on a community post (pushComment).
 */
public class CommentReq extends BaseReq {
    private String id;//文章id
    private String comment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
