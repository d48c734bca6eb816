/*
 * Holds one notice: its id, title, creation time and body, each behind a plain getter and setter.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * System notice (公告). content is HTML.
 */
public class NoticeResp implements Serializable {
    private int id;
    private String title;
    /**
     * createtime is plain text; no parsing or formatting happens here.
     */
    private String createtime;
    /**
     * The markup is returned unchanged, so it must be rendered by an HTML-capable view rather than
     * shown as plain text.
     */
    private String content;//HTML

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
