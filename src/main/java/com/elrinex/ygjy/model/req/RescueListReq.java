/*
 * Adds a list type and the caller's position to the paging fields inherited from PageReq.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.model.PageReq;

/**
 * Paged rescue list near a location (get_rescue_list).
 */
public class RescueListReq extends PageReq {
    private String type;//1 公益救援联盟 2 救援通讯
    /**
     * The position is kept as text; keep the same lat and lng for every page so all pages are
     * asked for from the same point.
     */
    private String lat;
    private String lng;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
