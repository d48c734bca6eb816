/*
 * Holds one goods item for its detail view: name, pictures, prices, sales, stock, freight, an HTML
 * description and a spec model. Inside SpecData, spec_attr lists each spec group with its
 * selectable items, and spec_list has one entry per SKU whose form carries that SKU's own price,
 * line price, stock and image. The top-level price and stock sit beside the per-SKU values and
 * nothing keeps them in step, so code showing a chosen SKU must read its form. Every type here is
 * a plain Serializable holder with no logic.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Goods detail with its spec model.
 */
public class GoodsInfoResp implements Serializable {
    private int goods_id;
    private String goods_name;
    /**
     * The list of picture addresses is held by reference and may be null if it was never set, so
     * check it before reading its size.
     */
    private List<String> imgs_url;
    private String goods_price;
    private String line_price;//划线价
    private String goods_sales;//销量
    /**
     * An int stock reads 0 when the value is absent, the same as sold out, so a caller cannot tell
     * these cases apart.
     */
    private int stock_num;//库存
    private String freight;//运费
    private String content;//HTML
    /**
     * spec_type is a String, so compare with equals, for example "20".equals(spec_type); == tests
     * identity and can be false for equal text.
     */
    private String spec_type;//10 单规格 20 多规格
    /**
     * Nothing ensures spec_data is non-null; check it before walking spec_attr or spec_list.
     */
    private SpecData spec_data;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public List<String> getImgs_url() {
        return imgs_url;
    }

    public void setImgs_url(List<String> imgs_url) {
        this.imgs_url = imgs_url;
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

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSpec_type() {
        return spec_type;
    }

    public void setSpec_type(String spec_type) {
        this.spec_type = spec_type;
    }

    public SpecData getSpec_data() {
        return spec_data;
    }

    public void setSpec_data(SpecData spec_data) {
        this.spec_data = spec_data;
    }

    public static class SpecData implements Serializable {
        /**
         * Both lists keep the order they were set in; nothing here sorts the groups or the SKUs.
         */
        private List<SpecAttrBean> spec_attr;
        private List<SpecListBean> spec_list;

        public List<SpecAttrBean> getSpec_attr() {
            return spec_attr;
        }

        public void setSpec_attr(List<SpecAttrBean> spec_attr) {
            this.spec_attr = spec_attr;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        public static class SpecAttrBean implements Serializable {
            private int group_id;
            private String group_name;
            private List<SpecItemsBean> spec_items;

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public List<SpecItemsBean> getSpec_items() {
                return spec_items;
            }

            public void setSpec_items(List<SpecItemsBean> spec_items) {
                this.spec_items = spec_items;
            }

            public static class SpecItemsBean implements Serializable {
                private int item_id;
                private String spec_value;

                public int getItem_id() {
                    return item_id;
                }

                public void setItem_id(int item_id) {
                    this.item_id = item_id;
                }

                public String getSpec_value() {
                    return spec_value;
                }

                public void setSpec_value(String spec_value) {
                    this.spec_value = spec_value;
                }
            }
        }

        public static class SpecListBean implements Serializable {
            /**
             * Stored as one joined String with no splitting or lookup. Code that matches a chosen
             * item combination to a SKU must build the same joined text, in the same order, and
             * compare it with equals.
             */
            private String spec_sku_id;//规格值id用_拼接，如 12_34
            private FormBean form;

            public String getSpec_sku_id() {
                return spec_sku_id;
            }

            public void setSpec_sku_id(String spec_sku_id) {
                this.spec_sku_id = spec_sku_id;
            }

            public FormBean getForm() {
                return form;
            }

            public void setForm(FormBean form) {
                this.form = form;
            }

            /**
             * These per-SKU values are not copied onto the outer goods_price, line_price or
             * stock_num when a SKU is chosen; the caller has to read them from here.
             */
            public static class FormBean implements Serializable {
                private String goods_price;
                private String line_price;
                /**
                 * Being an int, a missing per-SKU stock reads 0.
                 */
                private int stock_num;
                private String imgshow;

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

                public int getStock_num() {
                    return stock_num;
                }

                public void setStock_num(int stock_num) {
                    this.stock_num = stock_num;
                }

                public String getImgshow() {
                    return imgshow;
                }

                public void setImgshow(String imgshow) {
                    this.imgshow = imgshow;
                }
            }
        }
    }
}
