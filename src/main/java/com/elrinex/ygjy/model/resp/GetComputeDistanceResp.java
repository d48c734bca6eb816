/*
 * A serializable response that holds a distance and an estimated total price. Both are kept as
 * strings, so any numeric parsing or formatting is left to the code that reads them.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

public class GetComputeDistanceResp implements Serializable {

    private String distance;//距离
    private String total_amount;//预计总价

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
