package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Rescue type or car type.
 */
public class HelpTypeResp implements Serializable {
    private int id;//1 拖车（有起点和终点）
    private String name;
    private String unit_price;//单价
    private String unit;//单位
    /**
     * Client-side selection flag of the filter popup; the server does not send it.
     */
    private boolean select;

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

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
