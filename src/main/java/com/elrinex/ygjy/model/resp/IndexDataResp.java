/*
 * Holds the home page payload: a list of banners and two lists of seek entries, one for
 * seek-person and one for seek-home, both using the same SeekBean type. Brand is declared here,
 * but no field of IndexDataResp holds it, so it is filled on its own as a list element. Every type
 * here is a plain Serializable holder.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data: banners and the seek-person / seek-home previews.
 */
public class IndexDataResp implements Serializable {
    /**
     * Any of the three lists may be null if never set, and the getters return the stored list
     * itself, not a copy.
     */
    private List<Banner> banner_list;
    private List<SeekBean> seek;//寻人
    /**
     * It shares its element type with seek, so the same code can read entries from either list.
     */
    private List<SeekBean> seek_home;//寻家

    public List<Banner> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<Banner> banner_list) {
        this.banner_list = banner_list;
    }

    public List<SeekBean> getSeek() {
        return seek;
    }

    public void setSeek(List<SeekBean> seek) {
        this.seek = seek;
    }

    public List<SeekBean> getSeek_home() {
        return seek_home;
    }

    public void setSeek_home(List<SeekBean> seek_home) {
        this.seek_home = seek_home;
    }

    public static class Banner implements Serializable {
        private String image;
        /**
         * Check link for null and empty before opening it; the class stores whatever was set.
         */
        private String link;//点击跳转地址，可为空

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Honour wall (荣誉墙) entry, also the element of get_brand_list.
     */
    public static class Brand implements Serializable {
        /**
         * The int id reads 0 when absent; title, image and link_url are Strings returned exactly
         * as set.
         */
        private int id;
        private String title;
        private String image;
        private String link_url;//详情地址

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }

    /**
     * Seek-person / seek-home entry, list row and detail (passed as the "seekInfo" extra).
     */
    public static class SeekBean implements Serializable {
        private int id;
        private String image;
        private String name;
        /**
         * sex is a String, so compare with "1".equals(sex) rather than ==; any other value,
         * including null, falls to the other branch.
         */
        private String sex;//1 男 其他 女
        /**
         * Kept as text; no date parsing or formatting happens in this class.
         */
        private String loss_time;//丢失时间
        private String loss_address;//走失地点

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getLoss_time() {
            return loss_time;
        }

        public void setLoss_time(String loss_time) {
            this.loss_time = loss_time;
        }

        public String getLoss_address() {
            return loss_address;
        }

        public void setLoss_address(String loss_address) {
            this.loss_address = loss_address;
        }
    }
}
