/*
 * Adds an order status filter and an order kind to the paging fields inherited from PageReq.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.model.PageReq;

/**
 * Paged order list (get_order_list, get_user_order_list, get_task_order_list).
 */
public class OrderListReq extends PageReq {
    private String order_status;
    /**
     * An int, so a type that is never set is 0 and asks for shop orders.
     */
    private int type;//0 商城订单 1 赠送订单

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
