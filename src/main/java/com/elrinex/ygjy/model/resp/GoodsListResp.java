/*
 * Holds one goods row of a category list: its id, a single image address, name, current price,
 * line price and sales count, each behind a plain getter and setter.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Goods in a category list.
 */
public class GoodsListResp implements Serializable {
    private int goods_id;
    private String images;
    private String goods_name;
    /**
     * Prices and the sales count are Strings, so parse them before comparing; as text, "9" sorts
     * after "10".
     */
    private String goods_price;
    private String line_price;
    private String goods_sales;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getGoods_sales() {
        return goods_sales;
    }

    public void setGoods_sales(String goods_sales) {
        this.goods_sales = goods_sales;
    }
}
