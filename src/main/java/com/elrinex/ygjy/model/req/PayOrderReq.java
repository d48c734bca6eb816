/*
 * Names an existing order by its number plus the channel to pay with; the reply is a
 * CreateTaskResp holding the payment parameters.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Pay an existing order (payment_order).
 */
public class PayOrderReq extends BaseReq {
    private String order_no;
    private String pay_type;//1 支付宝 2 微信

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
