// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home, seek, honour wall, directories, notices and community calls, over
 * home.json: banners per role, seek lists and the rescue lists sorted by distance from the position
 * sent, paged lists (10 a page), posts with comments that the app adds to, and part_apply (the
 * rescue-team application: part_status 1, pending; nothing here approves it).
 */
public class HomeApi {
    private static final int PAGE_SIZE = 10;
    private final BackendServer server;
    private final Store store;
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    /** id -> [title, text], served at api/Web/info?id=N. */
    private final JsonObject pages;
    /** Newest first. */
    private final List<Post> posts = new ArrayList<>();
    private int lastPostId;
    private int lastCommentId;

    public HomeApi(BackendServer server) {
        this.server = server;
        store = server.store();
        JsonObject seed = BackendServer.readJson("/home.json");
        pages = seed.getAsJsonObject("pages");
        for (String name : new String[]{"banners", "seek", "seek_home", "brands", "alliance", "directory", "notices"}) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(name)) {
                list.add(withUrls(e.getAsJsonObject()));
            }
            lists.put(name, list);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post post = new Post(o.get("id").getAsInt(), o.get("username").getAsString(),
                    server.imageUrl(o.get("avatar").getAsString()), o.get("createtime").getAsString(),
                    o.get("title").getAsString(), o.get("content").getAsString());
            for (JsonElement image : o.getAsJsonArray("images")) {
                post.images.add(server.imageUrl(image.getAsString()));
            }
            for (JsonElement c : o.getAsJsonArray("comments")) {
                JsonArray comment = c.getAsJsonArray();
                post.comments.add(comment("", comment.get(0).getAsString(), comment.get(1).getAsString(),
                        comment.get(2).getAsString()));
            }
            posts.add(post);
            lastPostId = Math.max(lastPostId, post.id);
        }
    }

    public void register() {
        server.handle("part_apply", this::partApply);
        server.handle("get_index_data", this::indexData);
        server.handle("get_seek_list", p -> page(near(lists.get("seek"), p, false), p));
        server.handle("get_seek_home_list", p -> page(near(lists.get("seek_home"), p, false), p));
        server.handle("get_seek_info", p -> find(lists.get("seek"), p));
        server.handle("get_seek_home_info", p -> find(lists.get("seek_home"), p));
        server.handle("get_brand_list", p -> page(lists.get("brands"), p));
        server.handle("get_rescue_list", this::rescueList);
        server.handle("get_notice_list", p -> page(lists.get("notices"), p));
        server.handle("get_community_list", this::communityList);
        server.handle("get_community_info", p -> postReply(post(p)));
        server.handle("get_comment_list", this::commentList);
        server.handle("pushComment", this::pushComment);
        server.handle("pushCommunity", this::pushCommunity);
    }

    /** The page with this id as HTML, or null when there is none. */
    public String page(String id) {
        if (id == null || !pages.has(id)) {
            return null;
        }
        String title = pages.getAsJsonArray(id).get(0).getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + pages.getAsJsonArray(id).get(1).getAsString() + "</p></body></html>";
    }

    /** Applies to join the rescue side: the review is pending until someone approves it. */
    private Object partApply(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        if (user.part_status == 1) {
            throw new Api.Fail("审核中，请耐心等待~");
        }
        if (user.part_status == 2) {
            throw new Api.Fail("已通过审核");
        }
        user.part_status = 1;
        return null;
    }

    /** type "1" rescue side, otherwise user side: the banners of that role, and the three seek
     * entries of each list nearest to the user's reported position. */
    private Object indexData(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        int part = "1".equals(p.get("type")) ? 1 : 2;
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject banner : lists.get("banners")) {
            int bannerPart = banner.get("part").getAsInt();
            if (bannerPart == 0 || bannerPart == part) {
                banners.add(banner);
            }
        }
        Map<String, String> at = new HashMap<>();
        at.put("lat", String.valueOf(user.lat));
        at.put("lng", String.valueOf(user.lng));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("banner_list", banners);
        reply.put("seek", near(lists.get("seek"), at, false).subList(0, 3));
        reply.put("seek_home", near(lists.get("seek_home"), at, false).subList(0, 3));
        return reply;
    }

    /** type "1" the rescue alliance, "2" the rescue directory, nearest first. */
    private Object rescueList(Map<String, String> p) {
        String type = Api.required(p, "type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Api.Fail("参数错误：type");
        }
        return page(near(lists.get("1".equals(type) ? "alliance" : "directory"), p, true), p);
    }

    private Object communityList(Map<String, String> p) {
        List<Object> reply = new ArrayList<>();
        for (Post post : page(posts, p)) {
            reply.add(postReply(post));
        }
        return reply;
    }

    /** Newest first. */
    private Object commentList(Map<String, String> p) {
        List<Map<String, Object>> comments = new ArrayList<>(post(p).comments);
        Collections.reverse(comments);
        return page(comments, p);
    }

    private Object pushComment(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        Post post = post(p);
        post.comments.add(comment(user.avatar, user.username, Api.required(p, "comment"), now()));
        return null;
    }

    /** image_list: addresses joined by commas (the app ends it with one). */
    private Object pushCommunity(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        Post post = new Post(++lastPostId, user.username, user.avatar, now(), Api.required(p, "title"),
                Api.required(p, "content"));
        for (String image : Api.required(p, "image_list").split(",")) {
            if (!image.trim().isEmpty()) {
                post.images.add(image.trim());
            }
        }
        posts.add(0, post);
        return null;
    }

    private Post post(Map<String, String> p) {
        String id = Api.required(p, "id");
        for (Post post : posts) {
            if (String.valueOf(post.id).equals(id)) {
                return post;
            }
        }
        throw new Api.Fail("文章不存在");
    }

    /** Shaped like CommunityResp, with the two newest comments as comment_list. */
    private Map<String, Object> postReply(Post post) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", post.id);
        reply.put("avatar", post.avatar);
        reply.put("username", post.username);
        reply.put("createtime", post.createtime);
        reply.put("title", post.title);
        reply.put("content", post.content);
        reply.put("comment_number", post.comments.size());
        List<Map<String, String>> images = new ArrayList<>();
        for (String image : post.images) {
            Map<String, String> item = new HashMap<>();
            item.put("image", image);
            images.add(item);
        }
        reply.put("image_list", images);
        List<Map<String, Object>> previews = new ArrayList<>();
        for (int i = post.comments.size() - 1; i >= 0 && previews.size() < 2; i--) {
            previews.add(post.comments.get(i));
        }
        reply.put("comment_list", previews);
        return reply;
    }

    /** Shaped like CommentResp. */
    private Map<String, Object> comment(String avatar, String username, String text, String time) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", ++lastCommentId);
        comment.put("avatar", avatar);
        comment.put("username", username);
        comment.put("createtime", time);
        comment.put("comment", text);
        return comment;
    }

    private static JsonObject find(List<JsonObject> list, Map<String, String> p) {
        String id = Api.required(p, "id");
        for (JsonObject item : list) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        throw new Api.Fail("信息不存在");
    }

    /** Copies of the entries, nearest to the request's lat/lng first; with distance_text if asked. */
    private static List<JsonObject> near(List<JsonObject> list, Map<String, String> p, boolean distanceText) {
        double lat = number(p.get("lat"));
        double lng = number(p.get("lng"));
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject item : list) {
            JsonObject copy = item.deepCopy();
            if (distanceText) {
                double km = km(lat, lng, item);
                copy.addProperty("distance_text", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
            }
            sorted.add(copy);
        }
        sorted.sort(Comparator.comparingDouble(item -> km(lat, lng, item)));
        return sorted;
    }

    /** Great-circle distance (haversine) to the entry's lat/lng. */
    private static double km(double lat, double lng, JsonObject item) {
        double lat2 = item.get("lat").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(item.get("lng").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** Page p (1-based; missing means 1) of the list. */
    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int page = Math.max(1, (int) number(p.get("p")));
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Api.Fail("参数错误：" + value);
        }
    }

    /** Seed images and links (paths on this backend; an empty link stays empty) as addresses. */
    private JsonObject withUrls(JsonObject item) {
        if (item.has("image")) {
            item.addProperty("image", server.imageUrl(item.get("image").getAsString()));
        }
        for (String link : new String[]{"link", "link_url"}) {
            if (item.has(link) && !item.get(link).getAsString().isEmpty()) {
                item.addProperty(link, server.url(item.get(link).getAsString()));
            }
        }
        return item;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static class Post {
        final int id;
        final String username;
        final String avatar;
        final String createtime;
        final String title;
        final String content;
        final List<String> images = new ArrayList<>();
        /** Oldest first, shaped like CommentResp. */
        final List<Map<String, Object>> comments = new ArrayList<>();

        Post(int id, String username, String avatar, String createtime, String title, String content) {
            this.id = id;
            this.username = username;
            this.avatar = avatar;
            this.createtime = createtime;
            this.title = title;
            this.content = content;
        }
    }
}
