/*
 * Adds a category filter to the paging fields inherited from PageReq, so one object can serve
 * every page of that category.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.model.PageReq;

/**
 * Paged goods list of one category (get_goods_list).
 */
public class GetGoodsListReq extends PageReq {
    private String category_id;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
