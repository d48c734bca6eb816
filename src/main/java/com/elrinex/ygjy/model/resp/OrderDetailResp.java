/*
 * Holds one shop or donation order for its detail view: order number and status, the receiver's
 * name, phone and address parts, the remark, times, freight, the amount paid and the list of goods
 * lines. Each OrdergoodsdetailBean line has its image, name, chosen attribute text, unit price and
 * quantity. All values are Strings or lists stored as set, and nothing totals or checks them, so
 * pay_price is not derived from the lines.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Shop or donation order detail.
 */
public class OrderDetailResp implements Serializable {
    private String order_no;
    /**
     * The status is a String code, so compare with equals, for example "10".equals(order_status),
     * since == tests identity.
     */
    private String order_status;//10 待付款 40 待收货
    private String order_status_text;
    private String name;
    private String phone;
    private String location;
    private String detail;
    private String remark;
    private String createtime;
    private String pay_time;
    private String express_price;
    /**
     * Amounts are text. Parse them with BigDecimal so 12.50 keeps two decimals, and guard against
     * null and empty values, which that constructor rejects with an exception.
     */
    private String pay_price;
    /**
     * Returned by reference and may be null; it must hold a Serializable list implementation for
     * the order to serialize.
     */
    private List<OrdergoodsdetailBean> ordergoodsdetail;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_text() {
        return order_status_text;
    }

    public void setOrder_status_text(String order_status_text) {
        this.order_status_text = order_status_text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getExpress_price() {
        return express_price;
    }

    public void setExpress_price(String express_price) {
        this.express_price = express_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public List<OrdergoodsdetailBean> getOrdergoodsdetail() {
        return ordergoodsdetail;
    }

    public void setOrdergoodsdetail(List<OrdergoodsdetailBean> ordergoodsdetail) {
        this.ordergoodsdetail = ordergoodsdetail;
    }

    /**
     * It has the same goods fields as OrderListResp but is a separate type, so no values are
     * shared between the two.
     */
    public static class OrdergoodsdetailBean implements Serializable {
        private String images;
        private String goods_name;
        private String goods_attr;
        private String goods_price;
        /**
         * The quantity is a String: Integer.parseInt turns "2" into 2 but throws on null or empty,
         * so guard it before multiplying by goods_price.
         */
        private String total_num;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }
    }
}
