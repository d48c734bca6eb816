/*
 * Asks for one task by its id along with the caller's position, given as lat and lng text.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Open task detail seen from the current location (get_task_info).
 */
public class GetReceivingInfoReq extends BaseReq {
    private String id;
    /**
     * Set lat and lng together from the same location fix; one without the other does not describe
     * a point.
     */
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
