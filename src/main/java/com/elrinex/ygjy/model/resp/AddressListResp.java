/*
 * Describes one entry of the address list: its id plus the contact and address text, without the
 * region ids that AddressInfoResp carries.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Delivery address in the address list. Serializable: passed as an extra and posted on the EventBus.
 */
public class AddressListResp implements Serializable {
    /**
     * The id to put in EditAddressReq.address_id or GetAddressInfoReq.id after converting it to
     * String; it stays 0 if never set. The class declares no serialVersionUID, so its serialized
     * form depends on its exact set of fields.
     */
    private int address_id;
    private String name;
    private String phone;
    private String location;//省市区
    private String detail;//详细地址

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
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
}
