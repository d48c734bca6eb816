package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.model.PageReq;

/**
 * Community post id, paged for its comment list (get_community_info, get_comment_list).
 */
public class CommunityReq extends PageReq {
    private String id;//文章id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
