/*
 * Holds one open rescue task as shown in the task list and in its detail: the type, start and end
 * points with coordinates, the requester's contact, a remark, the amount, an avatar, two distance
 * labels and photos. The fields mirror those set in CreateTaskCheckReq. Here, though, type_id is
 * an int and the photos come as a list of ImageListBean rather than one joined String, so data
 * passed between the two needs converting.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Rescue task open for taking (get_task_list, get_task_info).
 */
public class GetTaskListResp implements Serializable {
    /**
     * The task id to send in GetReceivingInfoReq.id after String.valueOf.
     */
    private int id;
    /**
     * An int, so compare it with == 1; it stays 0 if never set.
     */
    private int type_id;//1 拖车
    private String address;
    /**
     * Coordinates are Strings; parse them with Double.parseDouble before any numeric use, so
     * "31.2" becomes 31.2.
     */
    private String lat;
    private String lng;
    private String end_address;
    /**
     * End point fields; use them when type_id is 1, the type that has an end point.
     */
    private String end_lat;
    private String end_lng;
    private String type_name;
    private String name;
    private String phone;
    private String remark;
    /**
     * The amount is text; parse it with BigDecimal before any arithmetic.
     */
    private String total_amount;
    private String avatar;
    /**
     * Both distances are ready-made labels, so no unit conversion is needed to display them.
     */
    private String min_distance_text;//距我
    private String distance_text;//全程
    /**
     * One entry per photo; an empty list means no photos, and the field stays null if never set.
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

    public String getMin_distance_text() {
        return min_distance_text;
    }

    public void setMin_distance_text(String min_distance_text) {
        this.min_distance_text = min_distance_text;
    }

    public String getDistance_text() {
        return distance_text;
    }

    public void setDistance_text(String distance_text) {
        this.distance_text = distance_text;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    /**
     * Wraps one photo address, so photo lists here and in CommunityResp have the same shape.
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
