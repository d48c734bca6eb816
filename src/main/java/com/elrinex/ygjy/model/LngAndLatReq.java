package com.elrinex.ygjy.model;

/**
 * Paged request with the current location and an optional help-type filter.
 */
public class LngAndLatReq extends PageReq {
    private String lat;//纬度
    private String lng;//经度
    /**
     * Help-type filter: comma-joined type ids with a trailing comma, e.g. "2,5,".
     */
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
