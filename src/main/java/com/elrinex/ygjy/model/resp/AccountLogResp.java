/*
 * Describes one row of the withdrawal history: id, amount, channel, a ready-made status label and
 * a creation time, each read through its getter.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Withdrawal record (交易记录).
 */
public class AccountLogResp implements Serializable {
    private int id;
    /**
     * Money and time are Strings, so they can be shown as they are; adding amounts together needs
     * parsing first.
     */
    private String money;
    private int type;//1 支付宝 2 银行卡
    /**
     * Show this text as it is; there is no numeric status field to switch on.
     */
    private String status_text;//状态文字，如 审核中
    private String createtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
