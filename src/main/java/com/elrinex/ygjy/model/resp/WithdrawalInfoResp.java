/*
 * A serializable response with the withdrawal details: the fee code, an explanatory text, and the
 * name and account number for both the Alipay and the bank-card payout. Every field is a string,
 * including the fee code that the comment above describes as an int, and each has a plain getter
 * and setter.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

public class WithdrawalInfoResp implements Serializable {
//    ALIPAY_NUMBER	string	支付宝账号
//    ALIPAY_NAME	string	支付宝用户名
//    CARD_NUMBER	string	银行卡卡号
//    CARD_NAME	string	银行卡用户名
//    WITHDRAWAL_TEXT	string	提现说明
//    WITHDRAWAL_SERVICE_CHARGE	int	提现手续费 0 无手续费 1 0.06 2 0.5%
    private String withdrawal_service_charge;
    /**
     * This field is null until it is set, so code that displays it should handle that case.
     */
    private String withdrawal_text;
    private String alipay_name;
    private String alipay_number;
    private String card_name;
    /**
     * Keeping the card number as a string preserves any leading zeros and avoids the overflow that
     * a long card number could cause in a numeric type.
     */
    private String card_number;

    /**
     * This returns the fee code as text, so callers compare it with "0", "1" or "2" rather than
     * with ints. The value is null if the field was never set.
     */
    public String getWithdrawal_service_charge() {
        return withdrawal_service_charge;
    }

    public void setWithdrawal_service_charge(String withdrawal_service_charge) {
        this.withdrawal_service_charge = withdrawal_service_charge;
    }

    public String getWithdrawal_text() {
        return withdrawal_text;
    }

    public void setWithdrawal_text(String withdrawal_text) {
        this.withdrawal_text = withdrawal_text;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public void setAlipay_number(String alipay_number) {
        this.alipay_number = alipay_number;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }
}
