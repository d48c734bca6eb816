/*
 * Holds one saved address for display and editing: the contact, the region text, the street detail
 * and the three region ids.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Delivery address detail with its region ids.
 */
public class AddressInfoResp implements Serializable {
    private String name;
    private String phone;
    private String location;//省市区
    private String detail;//详细地址
    /**
     * The ids are int here but String in EditAddressReq, so editing converts each with
     * String.valueOf; an id that is never set stays 0. The three ids can be matched level by level
     * against the int id of the nodes in a CityCodeResp tree.
     */
    private int province_id;
    private int city_id;
    private int region_id;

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

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }
}
