/*
 * Holds one rescue request: the service type, a start point and an optional end point given as
 * address text with coordinates, the car, the contact, photos, a remark, the city and the payment
 * channel. The same object can be filled once and used for both calls that share it. Every value
 * is a String, so the caller must format numbers and coordinates as text before setting them.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Car rescue task, shared by create_task_check and create_task.
 */
public class CreateTaskCheckReq extends BaseReq {
    private String type_id;//救援类型id，1 拖车（有起点和终点）
    private String address;//救援地点/起点
    /**
     * Coordinates are kept as text and belong to address, so lat and lng must come from the same
     * point and be set together, for example lat "31.23" with lng "121.47".
     */
    private String lat;
    private String lng;
    private String end_address;//终点
    /**
     * End coordinates pair with end_address; type_id "1" is the type that has an end point, so for
     * it all three end fields need values.
     */
    private String end_lat;
    private String end_lng;
    private String car_id;//车辆类型id
    private String car_code;//车牌号
    private String name;
    private String phone;
    /**
     * With two uploaded images a and b the value is "a,b,", built by appending each address
     * followed by a comma.
     */
    private String image_list;//图片地址，逗号拼接，以逗号结尾
    private String remark;
    private String city;
    /**
     * A String, unlike the int channel codes in other requests, so it is set as "1" or "2".
     */
    private String pay_type;//1 支付宝 2 微信

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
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

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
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

    public String getImage_list() {
        return image_list;
    }

    public void setImage_list(String image_list) {
        this.image_list = image_list;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
