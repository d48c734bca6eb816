/*
 * Holds one comment with the commenter's avatar and name, the time and the text, for listing under
 * a post.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * One comment of a community post (get_comment_list).
 */
public class CommentResp implements Serializable {
    /**
     * The comment's numeric id; it stays 0 if never set.
     */
    private int id;
    private String avatar;
    private String username;
    /**
     * The time is kept as text, so sorting by it needs parsing first.
     */
    private String createtime;
    private String comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
