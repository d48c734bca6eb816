/*
 * Holds one community post with its author, time, title, text, a comment count, its images and a
 * short list of comments. Images and comments are nested Serializable types held in lists, so the
 * whole post can be serialized together.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Community post, as listed and as shown in detail.
 */
public class CommunityResp implements Serializable {
    private int id;
    private String avatar;
    private String username;
    private String createtime;
    private String title;
    private String content;
    /**
     * This count can be larger than comment_list's size, so show this number as the total rather
     * than the list length.
     */
    private int comment_number;//评论数
    /**
     * Each image is wrapped in an ImageListBean, so collecting the addresses means calling
     * getImage() on each entry; three images give three entries.
     */
    private List<ImageListBean> image_list;
    private List<CommentListBean> comment_list;//前几条评论

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    /**
     * A wrapper with one image address per entry; it has the same shape as
     * GetTaskListResp.ImageListBean but is a separate type, so a list of one cannot be assigned to
     * the other.
     */
    public static class ImageListBean implements Serializable {
        private String image;//图片地址

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * A shorter comment form with only the name and text, unlike CommentResp, which also has the
     * id, avatar and time.
     */
    public static class CommentListBean implements Serializable {
        private String username;
        private String comment;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
