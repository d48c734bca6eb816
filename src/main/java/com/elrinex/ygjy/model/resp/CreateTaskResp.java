/*
 * Carries what the client needs to start a payment in one of two channels.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Payment parameters returned by create_task and payment_order.
 */
public class CreateTaskResp implements Serializable {
    /**
     * Compared as text: read data when it equals "1" and wx_data for any other value.
     */
    private String pay_type;//1 支付宝 其他 微信
    private String data;//支付宝订单串
    private String wx_data;//微信支付参数 JSON

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getWx_data() {
        return wx_data;
    }

    public void setWx_data(String wx_data) {
        this.wx_data = wx_data;
    }
}
