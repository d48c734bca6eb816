/*
 * Holds one rescue order as seen by the rescue side: start and end addresses with coordinates, the
 * customer's contact details, the amount, the vehicle and the attached pictures. Each value sits
 * in a private field with a plain getter and setter and is returned exactly as set, with no checks
 * or computation. The nested ImageListBean carries one picture per list element.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Rescue order accepted by the rescue side (get_task_order_list, get_task_order_info).
 */
public class GetTaskOrderListResp implements Serializable {
    /**
     * Plain int, so it reads 0 until set; a caller cannot tell an unset id from an id of 0.
     */
    private int id;
    private int type_id;//1 拖车
    /**
     * order_status and new_order_status are separate ints with separate ranges; nothing here links
     * them, so each must be read on its own.
     */
    private int order_status;//0..4
    private int new_order_status;//1..3
    private String address;
    /**
     * Coordinates are Strings, so Double.parseDouble throws NullPointerException for null and
     * NumberFormatException for an empty string; check both before parsing.
     */
    private String lat;
    private String lng;
    /**
     * The end_* fields are independent of the start fields; nothing here fills or validates them,
     * so they may be null.
     */
    private String end_address;
    private String end_lat;
    private String end_lng;
    private String type_name;
    private String name;
    private String phone;
    private String remark;
    /**
     * The amount stays a String, so a value such as 12.50 keeps its two decimals; use new
     * BigDecimal rather than a double if arithmetic is needed.
     */
    private String total_amount;
    private String avatar;
    private String username;
    private String car_name;
    private String car_code;
    /**
     * Held by reference: getImage_list returns this same list, so a caller's edits change this
     * object. The list implementation must also be Serializable, or serializing the order fails.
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getEnd_lat() {
        return end_lat;
    }

    public void setEnd_lat(String end_lat) {
        this.end_lat = end_lat;
    }

    public String getEnd_lng() {
        return end_lng;
    }

    public void setEnd_lng(String end_lng) {
        this.end_lng = end_lng;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    /**
     * Static, so it needs no outer instance. It implements Serializable because serializing the
     * outer object walks into every list element.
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
