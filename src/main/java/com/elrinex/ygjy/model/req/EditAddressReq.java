/*
 * Holds one delivery address to save: the region as three ids plus their joined display text, the
 * street detail, and the contact name and phone. The ids are Strings here, while AddressInfoResp
 * returns them as int, so prefilling an edit needs String.valueOf on each.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Create or edit a delivery address (edit_address). Without address_id a new address is created.
 */
public class EditAddressReq extends BaseReq {
    /**
     * Set it to the id of the address being edited, for example String.valueOf of
     * AddressListResp.getAddress_id().
     */
    private String address_id;
    private String province_id;
    private String city_id;
    private String region_id;
    /**
     * Display text that should match the three ids above, so update it whenever the region is
     * picked again.
     */
    private String location;//省市区
    private String detail;//详细地址
    private String name;
    private String phone;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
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
}
