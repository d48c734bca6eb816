/*
 * Carries a start point and an end point, each as a pair of lat and lng Strings, with no address
 * text.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Trip distance and estimated price between two points (compute_distance).
 */
public class GetcomputeDistanceReq extends BaseReq {
    /**
     * These field names match those in CreateTaskCheckReq, so the four values can be copied
     * straight across from that request.
     */
    private String lat;
    private String lng;
    private String end_lat;
    private String end_lng;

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
}
