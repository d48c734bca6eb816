/*
 * Holds one shop category as a numeric id and a display name, each set and read through a plain
 * getter and setter.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Shop category (tab title).
 */
public class ShopTitleResp implements Serializable {
    private int id;
    private String name;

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
}
