/*
 * Describes an order before it is placed: the total price and shipping fee, the goods lines each
 * with a SKU, and the address to ship to. The types form one tree: goods_list holds GoodsListBean
 * items and each item holds a GoodsSkuBean. Every level implements Serializable, so the whole tree
 * can be written out together.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Order preview for the confirm screen.
 */
public class BuyNowConfirmResp implements Serializable {
    /**
     * Prices are kept as Strings; parse them with BigDecimal before any arithmetic so two decimal
     * places, such as "99.90", stay exact.
     */
    private String order_total_price;
    private String express_price;//运费，0 包邮
    private List<GoodsListBean> goods_list;
    /**
     * Reuses the address list entry type, so an address picked from the list can replace it
     * directly.
     */
    private AddressListResp address;//默认地址

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    public String getExpress_price() {
        return express_price;
    }

    public void setExpress_price(String express_price) {
        this.express_price = express_price;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public AddressListResp getAddress() {
        return address;
    }

    public void setAddress(AddressListResp address) {
        this.address = address;
    }

    /**
     * One goods line of the preview; the element type has to be Serializable because the list is
     * serialized with the outer object.
     */
    public static class GoodsListBean implements Serializable {
        /**
         * A text code, so test it with "20".equals(spec_type).
         */
        private String spec_type;//10 单规格 20 多规格
        private String images;
        private String goods_name;
        private String goods_price;
        /**
         * The count and line total are Strings like the prices, so show them as they are or parse
         * them before use.
         */
        private String total_num;
        private String total_price;
        private GoodsSkuBean goods_sku;

        public String getSpec_type() {
            return spec_type;
        }

        public void setSpec_type(String spec_type) {
            this.spec_type = spec_type;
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

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public GoodsSkuBean getGoods_sku() {
            return goods_sku;
        }

        public void setGoods_sku(GoodsSkuBean goods_sku) {
            this.goods_sku = goods_sku;
        }

        /**
         * SKU detail of one line: a picture to show and the spec text.
         */
        public static class GoodsSkuBean implements Serializable {
            private String img_show;
            private String goods_attr;//规格文字

            public String getImg_show() {
                return img_show;
            }

            public void setImg_show(String img_show) {
                this.img_show = img_show;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }
        }
    }
}
