/*
 * A request type that extends the shared base request and adds one location string, longitude
 * first and latitude second, stored and returned unchanged.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

public class SetLngLatReq extends BaseReq{
    private String lng_lat;// 如 116.156,40.244，第一个为经度，第二个为纬度

    public String getLng_lat() {
        return lng_lat;
    }

    public void setLng_lat(String lng_lat) {
        this.lng_lat = lng_lat;
    }
}
