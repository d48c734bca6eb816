package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Order number of a newly submitted order.
 */
public class OrderNoResp implements Serializable {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
