/*
 * Holds one rescue order as seen by the user side. Besides the order data, it carries the rescue
 * party's name, phone and rating and a flag for whether the order has been taken. Every field is a
 * plain getter/setter value returned as set, and ImageListBean wraps each attached picture.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Rescue order of the user side (get_user_order_list, get_user_order_info).
 */
public class GetUserOrderListResp implements Serializable {
    private int id;
    private int type_id;//1 拖车
    /**
     * Unlike new_order_status, this has no noted range; it is stored as given and, being a plain
     * int, reads 0 when never set.
     */
    private int order_status;
    private int new_order_status;//1..4
    /**
     * A third status int beside the two above; nothing in the class derives any one of them from
     * another.
     */
    private int new_status;//0 已接单 1 等待接单
    private String type_name;
    /**
     * Kept as text so a value such as 12.50 keeps its two decimals; use BigDecimal rather than
     * double for sums.
     */
    private String total_amount;
    private String address;
    private String end_address;
    private String name;
    private String phone;
    private String remark;
    private String username;//救援队名称
    private String avatar;
    private String mobile;//救援方电话
    private String car_name;
    private String car_code;
    /**
     * The rating is a String; parse it before comparing or averaging, and guard against null and
     * empty values, which Float.parseFloat rejects with an exception.
     */
    private String scoring;//评分
    /**
     * Returned by reference, not copied; the list implementation must be Serializable for the
     * whole order to serialize.
     */
    private List<ImageListBean> image_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getNew_order_status() {
        return new_order_status;
    }

    public void setNew_order_status(int new_order_status) {
        this.new_order_status = new_order_status;
    }

    public int getNew_status() {
        return new_status;
    }

    public void setNew_status(int new_status) {
        this.new_status = new_status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public String getScoring() {
        return scoring;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    /**
     * Identical in shape to GetTaskOrderListResp.ImageListBean but a distinct type, so a list of
     * one cannot be assigned to a list of the other.
     */
    public static class ImageListBean implements Serializable {
        private String image;//图片地址

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
