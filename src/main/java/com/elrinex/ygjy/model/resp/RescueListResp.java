/*
 * Holds one rescue team row: its id, name, image, phone, address and a ready-made distance text,
 * each behind a plain getter and setter.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Rescue team entry of the 公益救援联盟 / 救援通讯 lists.
 */
public class RescueListResp implements Serializable {
    private int id;
    private String name;
    private String image;
    /**
     * Returned as set; check for null or empty before placing a call.
     */
    private String phone;
    private String address;
    /**
     * The distance is display text with its unit attached, so the list cannot be sorted by it
     * numerically until the unit is stripped and the rest parsed.
     */
    private String distance_text;//距离，如 1.2km

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance_text() {
        return distance_text;
    }

    public void setDistance_text(String distance_text) {
        this.distance_text = distance_text;
    }
}
