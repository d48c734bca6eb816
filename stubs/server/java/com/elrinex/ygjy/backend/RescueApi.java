// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Rescue calls: help and car types, rescue tasks and their states, seeded from
 * rescue.json. Distances are great-circle distances between the coordinates given; towing (help
 * type 1, from a start to an end) costs its unit price per km of that distance, the other types
 * their unit price.
 * <p>
 * The app reads a task's state through three codes, as its screens show. order_status is the label
 * (0 待付款, 1 待接单, 2 进行中, 3 已完成, 4 已取消). new_order_status picks the action buttons: on the
 * user side (OrderHelpSonAdapter, HelpOrderInfoActivity) 1 cancel + call, 2 call, 3 complete,
 * 4 cancel; on the rescue side (OrderSonTwoHelpAdapter, TaskHelpOrderInfoActivity) 1 call +
 * complete, 2 call + agree to cancel, 3 call; anything else none. new_status is the user side's
 * header: 1 "等待接单中...", 0 the rescuer's block, anything else none.
 * <pre>
 * state                             order_status  user side     rescue side       new_status
 * UNPAID (waiting for payment)      0             0             -                 2
 * WAITING (to be taken)             1             4 cancel      -                 1
 * IN_PROGRESS                       2             1 cancel+call 1 call+complete   0
 * IN_PROGRESS, rescuer reported     2             3 complete    3 call            0
 * CANCEL_ASKED                      2             2 call        2 call+agree      0
 * FINISHED                          3             0             0                 0
 * CANCELLED                         4             0             0                 0 if taken, else 2
 * </pre>
 * Moves, each allowed only to the party and from the state named; anything else fails with a
 * message. create_task (a certified user-side user) makes an UNPAID task; the payment provider's
 * notify (alipay_notify) makes it WAITING; order_receiving (a rescue-side user with both
 * certifications, not the owner) WAITING -> IN_PROGRESS; user_cancel_order (the owner) WAITING ->
 * CANCELLED and IN_PROGRESS before the report -> CANCEL_ASKED; agree_cancel_order (the rescuer)
 * CANCEL_ASKED -> CANCELLED; confirm_order (the rescuer) reports an IN_PROGRESS task done;
 * user_confirm_order (the owner, after that report) rates it and makes it FINISHED. The open list
 * (get_task_list) holds the WAITING tasks of others within 50 km of the position given (or the
 * user's last reported one), nearest first; the order lists are newest first, 10 a page, and the
 * user's (get_user_order_list) leaves out the UNPAID tasks, which no screen labels, pays or cancels.
 */
public class RescueApi {
    enum State { UNPAID, WAITING, IN_PROGRESS, CANCEL_ASKED, FINISHED, CANCELLED }

    private static final int[] ORDER_STATUS = {0, 1, 2, 2, 3, 4};
    private static final double NEAR_KM = 50;
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private final BackendServer server;
    private final Store store;
    private final Map<Integer, JsonObject> helpTypes = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> carTypes = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();

    static class Task {
        int id;
        User owner;
        User rescuer;
        int typeId;
        int carId;
        String address;
        double lat;
        double lng;
        String endAddress;
        double endLat;
        double endLng;
        String carCode;
        String name;
        String phone;
        String remark;
        List<String> images;
        String amount;
        State state = State.UNPAID;
        /** The rescuer's confirm_order fields (desc, img), once reported. */
        Map<String, String> report;
        /** The owner's user_confirm_order fields (desc, content, score, img), once rated. */
        Map<String, String> rating;
    }

    public RescueApi(BackendServer server) {
        this.server = server;
        this.store = server.store();
        JsonObject seed = BackendServer.readJson("/rescue.json");
        for (JsonElement e : seed.getAsJsonArray("help_types")) {
            helpTypes.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("car_types")) {
            carTypes.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            Map<String, String> fields = new HashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                fields.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : null);
            }
            List<String> images = new ArrayList<>();
            e.getAsJsonObject().getAsJsonArray("images").forEach(i -> images.add(server.imageUrl(i.getAsString())));
            fields.put("image_list", String.join(",", images));
            Task task = fill(fields);
            task.owner = store.userByMobile(fields.get("owner"));
            task.state = State.WAITING;
            add(task);
        }
    }

    public void register() {
        server.handle("get_type_list", p -> new ArrayList<>(helpTypes.values()));
        server.handle("get_car_type_list", p -> new ArrayList<>(carTypes.values()));
        server.handle("compute_distance", this::computeDistance);
        server.handle("create_task_check", p -> {
            draft(p);
            return null;
        });
        server.handle("create_task", this::createTask);
        server.handle("alipay_notify", this::alipayNotify);
        server.handle("get_task_list", this::taskList);
        server.handle("get_task_info", this::taskInfo);
        server.handle("order_receiving", this::orderReceiving);
        server.handle("get_user_order_list", p -> {
            User user = store.loggedIn(p.get("token"));
            return page(p, t -> t.owner == user && t.state != State.UNPAID && statusMatches(t, p), this::userView);
        });
        server.handle("get_user_order_info", p -> userView(own(p)));
        server.handle("user_cancel_order", this::userCancel);
        server.handle("user_confirm_order", this::userConfirm);
        server.handle("get_task_order_list", p -> {
            User user = store.loggedIn(p.get("token"));
            return page(p, t -> t.rescuer == user && statusMatches(t, p), this::rescuerView);
        });
        server.handle("get_task_order_info", p -> rescuerView(taken(p)));
        server.handle("agree_cancel_order", this::agreeCancel);
        server.handle("confirm_order", this::confirmOrder);
    }

    private Object computeDistance(Map<String, String> p) {
        double km = km(coord(p, "lat", "请选择救援起点"), coord(p, "lng", "请选择救援起点"),
                coord(p, "end_lat", "请选择救援终点"), coord(p, "end_lng", "请选择救援终点"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("distance", distanceText(km));
        reply.put("total_amount", money(unitPrice(1) * km));
        return reply;
    }

    /** The task the request describes, checked as create_task_check and create_task check it. */
    private Task draft(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        if (user.part != 2 || user.auth_status != 2) {
            throw new Api.Fail("请先完成实名认证");
        }
        Task task = fill(p);
        task.owner = user;
        return task;
    }

    private Task fill(Map<String, String> p) {
        Task t = new Task();
        t.typeId = number(p.get("type_id"));
        if (!helpTypes.containsKey(t.typeId)) {
            throw new Api.Fail("请选择救援类型");
        }
        String place = t.typeId == 1 ? "请选择救援起点" : "请选择救援地点";
        t.address = text(p, "address", place);
        t.lat = coord(p, "lat", place);
        t.lng = coord(p, "lng", place);
        if (t.typeId == 1) {
            t.endAddress = text(p, "end_address", "请选择救援终点");
            t.endLat = coord(p, "end_lat", "请选择救援终点");
            t.endLng = coord(p, "end_lng", "请选择救援终点");
        }
        t.carId = number(p.get("car_id"));
        if (!carTypes.containsKey(t.carId)) {
            throw new Api.Fail("请选择车辆类型");
        }
        t.name = text(p, "name", "请填写联系人姓名");
        t.phone = text(p, "phone", "请填写联系人电话");
        if (!t.phone.matches("1\\d{10}")) {
            throw new Api.Fail("请输入正确的手机号");
        }
        t.carCode = text(p, "car_code", "请填写车牌号");
        t.remark = p.get("remark") == null ? "" : p.get("remark");
        t.images = Arrays.stream(String.valueOf(p.get("image_list")).split(","))
                .map(String::trim).filter(s -> !s.isEmpty() && !"null".equals(s)).collect(Collectors.toList());
        t.amount = t.typeId == 1 ? money(unitPrice(1) * km(t.lat, t.lng, t.endLat, t.endLng))
                : helpTypes.get(t.typeId).get("unit_price").getAsString();
        return t;
    }

    /** Alipay ("1"): data is the order string; WeChat ("2"): wx_data holds the WEXPayResp fields. */
    private Object createTask(Map<String, String> p) {
        Task task = draft(p);
        String payType = p.get("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new Api.Fail("请选择支付方式");
        }
        add(task);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("pay_type", payType);
        if ("1".equals(payType)) {
            Map<String, String> order = new LinkedHashMap<>();
            order.put("app_id", "2021000000000000");
            order.put("method", "alipay.trade.app.pay");
            order.put("charset", "utf-8");
            order.put("out_trade_no", "JY" + task.id);
            order.put("total_amount", task.amount);
            order.put("subject", "车辆救援-" + typeName(task));
            order.put("notify_url", server.url("api/alipay_notify"));
            order.put("sign_type", "RSA2");
            order.put("sign", "stand-in");
            reply.put("data", order.entrySet().stream().map(e -> e.getKey() + "=" + encode(e.getValue()))
                    .collect(Collectors.joining("&")));
        } else {
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("appid", "wx0000000000000000");
            wx.put("partnerid", "1900000000");
            wx.put("prepayid", "wx_prepay_JY" + task.id);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", Long.toHexString(System.nanoTime()));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "stand-in");
            reply.put("wx_data", GSON.toJson(wx));
        }
        return reply;
    }

    /** The payment provider's notice (no token): TRADE_SUCCESS makes the unpaid task wait to be taken. */
    private Object alipayNotify(Map<String, String> p) {
        String tradeNo = Api.required(p, "out_trade_no");
        Task task = byId(tradeNo.startsWith("JY") ? number(tradeNo.substring(2)) : -1);
        if ("TRADE_SUCCESS".equals(p.get("trade_status")) && task.state == State.UNPAID) {
            task.state = State.WAITING;
        }
        return null;
    }

    private Object taskList(Map<String, String> p) {
        User user = rescuer(p);
        double[] at = position(p, user);
        List<String> types = Arrays.asList(String.valueOf(p.get("type")).split(","));
        boolean anyType = p.get("type") == null || p.get("type").trim().isEmpty();
        List<Task> open = tasks.stream()
                .filter(t -> t.state == State.WAITING && t.owner != user
                        && (anyType || types.contains(String.valueOf(t.typeId)))
                        && km(at[0], at[1], t.lat, t.lng) <= NEAR_KM)
                .sorted(Comparator.comparingDouble(t -> km(at[0], at[1], t.lat, t.lng)))
                .collect(Collectors.toList());
        return paged(p, open).stream().map(t -> openView(t, at)).collect(Collectors.toList());
    }

    private Object taskInfo(Map<String, String> p) {
        User user = rescuer(p);
        return openView(open(p, user), position(p, user));
    }

    private Object orderReceiving(Map<String, String> p) {
        User user = rescuer(p);
        Task task = open(p, user);
        task.rescuer = user;
        task.state = State.IN_PROGRESS;
        return null;
    }

    private Object userCancel(Map<String, String> p) {
        Task task = own(p);
        if (task.state == State.WAITING) {
            task.state = State.CANCELLED;
        } else if (task.state == State.IN_PROGRESS && task.report == null) {
            task.state = State.CANCEL_ASKED;
        } else {
            throw new Api.Fail("当前订单状态不可取消");
        }
        return null;
    }

    private Object userConfirm(Map<String, String> p) {
        Task task = own(p);
        if (task.state != State.IN_PROGRESS || task.report == null) {
            throw new Api.Fail("救援方确认完成后才可评价");
        }
        text(p, "desc", "请先填写完成描述");
        int score = number(p.get("score"));
        if (score < 1 || score > 5) {
            throw new Api.Fail("请先点击星星进行评价");
        }
        task.rating = fields(p, "desc", "content", "score", "img");
        task.state = State.FINISHED;
        return null;
    }

    private Object agreeCancel(Map<String, String> p) {
        Task task = taken(p);
        if (task.state != State.CANCEL_ASKED) {
            throw new Api.Fail("用户未申请取消此订单");
        }
        task.state = State.CANCELLED;
        return null;
    }

    private Object confirmOrder(Map<String, String> p) {
        Task task = taken(p);
        if (task.state != State.IN_PROGRESS || task.report != null) {
            throw new Api.Fail(task.state == State.CANCEL_ASKED ? "用户已申请取消，请先处理" : "当前订单状态不可确认");
        }
        text(p, "desc", "请先填写完成描述");
        task.report = fields(p, "desc", "img");
        return null;
    }

    private Map<String, Object> common(Task t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("type_id", t.typeId);
        m.put("type_name", typeName(t));
        m.put("total_amount", t.amount);
        m.put("address", t.address);
        m.put("end_address", t.endAddress);
        m.put("name", t.name);
        m.put("phone", t.phone);
        m.put("remark", t.remark);
        List<Map<String, String>> images = new ArrayList<>();
        for (String image : t.images) {
            images.add(Collections.singletonMap("image", image));
        }
        m.put("image_list", images);
        return m;
    }

    private Map<String, Object> withPlace(Task t) {
        Map<String, Object> m = common(t);
        m.put("lat", String.valueOf(t.lat));
        m.put("lng", String.valueOf(t.lng));
        m.put("end_lat", t.typeId == 1 ? String.valueOf(t.endLat) : null);
        m.put("end_lng", t.typeId == 1 ? String.valueOf(t.endLng) : null);
        return m;
    }

    /** GetTaskListResp: an open task seen from a position; the plate shows only once taken. */
    private Map<String, Object> openView(Task t, double[] at) {
        Map<String, Object> m = withPlace(t);
        m.put("avatar", t.owner.avatar);
        m.put("min_distance_text", distanceText(km(at[0], at[1], t.lat, t.lng)));
        m.put("distance_text", t.typeId == 1 ? distanceText(km(t.lat, t.lng, t.endLat, t.endLng)) : "");
        return m;
    }

    /** GetUserOrderListResp: the owner's order, with the rescuer who took it. */
    private Map<String, Object> userView(Task t) {
        Map<String, Object> m = common(t);
        m.put("order_status", ORDER_STATUS[t.state.ordinal()]);
        m.put("new_order_status", t.state == State.WAITING ? 4 : actions(t));
        m.put("new_status", t.state == State.WAITING ? 1 : t.rescuer != null ? 0 : 2);
        m.put("username", t.rescuer == null ? "" : t.rescuer.username);
        m.put("avatar", t.rescuer == null ? "" : t.rescuer.avatar);
        m.put("mobile", t.rescuer == null ? "" : t.rescuer.mobile);
        m.put("car_name", carTypes.get(t.carId).get("name").getAsString());
        m.put("car_code", t.carCode);
        m.put("scoring", t.rescuer == null ? "" : scoring(t.rescuer));
        return m;
    }

    /** GetTaskOrderListResp: an order the rescuer took, with its owner. */
    private Map<String, Object> rescuerView(Task t) {
        Map<String, Object> m = withPlace(t);
        m.put("order_status", ORDER_STATUS[t.state.ordinal()]);
        m.put("new_order_status", actions(t));
        m.put("avatar", t.owner.avatar);
        m.put("username", t.owner.username);
        m.put("car_name", carTypes.get(t.carId).get("name").getAsString());
        m.put("car_code", t.carCode);
        return m;
    }

    /** new_order_status of a taken task, the same on both sides (the user side adds 4 for WAITING). */
    private static int actions(Task t) {
        if (t.state == State.CANCEL_ASKED) {
            return 2;
        }
        return t.state != State.IN_PROGRESS ? 0 : t.report == null ? 1 : 3;
    }

    /** The rescuer's mean score over rated orders, "5.0" before the first rating. */
    private String scoring(User rescuer) {
        double mean = tasks.stream().filter(t -> t.rescuer == rescuer && t.rating != null)
                .mapToInt(t -> number(t.rating.get("score"))).average().orElse(5);
        return String.format(Locale.ROOT, "%.1f", mean);
    }

    private User rescuer(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        if (user.part != 1 || user.auth_status != 2 || user.car_auth_status != 2) {
            throw new Api.Fail("请先完成实名认证和车辆认证");
        }
        return user;
    }

    /** A task this rescuer may take: waiting, and not the rescuer's own. */
    private Task open(Map<String, String> p, User user) {
        Task task = byId(number(p.get("id")));
        if (task.state != State.WAITING || task.owner == user) {
            throw new Api.Fail("该任务已被接单或已取消");
        }
        return task;
    }

    private Task own(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        Task task = byId(number(p.get("id")));
        if (task.owner != user) {
            throw new Api.Fail("订单不存在");
        }
        return task;
    }

    private Task taken(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        Task task = byId(number(p.get("id")));
        if (task.rescuer != user) {
            throw new Api.Fail("订单不存在");
        }
        return task;
    }

    private Task byId(int id) {
        for (Task t : tasks) {
            if (t.id == id) {
                return t;
            }
        }
        throw new Api.Fail("订单不存在");
    }

    private void add(Task task) {
        task.id = tasks.size() + 1;
        tasks.add(task);
    }

    /** "" and "0" are all orders; another code keeps the orders with that order_status. */
    private static boolean statusMatches(Task t, Map<String, String> p) {
        String status = p.get("order_status") == null ? "" : p.get("order_status");
        return status.isEmpty() || "0".equals(status) || status.equals(String.valueOf(ORDER_STATUS[t.state.ordinal()]));
    }

    /** Newest first, one page of the tasks that pass. */
    private Object page(Map<String, String> p, Predicate<Task> keep,
                        Function<Task, Map<String, Object>> view) {
        List<Task> kept = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (keep.test(tasks.get(i))) {
                kept.add(tasks.get(i));
            }
        }
        return paged(p, kept).stream().map(view).collect(Collectors.toList());
    }

    private static List<Task> paged(Map<String, String> p, List<Task> all) {
        int from = Math.min(all.size(), (Math.max(1, number(p.get("p"))) - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** The position sent, or the user's last reported one when none (or 0,0) is sent. */
    private static double[] position(Map<String, String> p, User user) {
        try {
            double lat = Double.parseDouble(p.get("lat"));
            double lng = Double.parseDouble(p.get("lng"));
            if (lat != 0 || lng != 0) {
                return new double[]{lat, lng};
            }
        } catch (RuntimeException e) {
            // fall back to the last reported position
        }
        return new double[]{user.lat, user.lng};
    }

    private String typeName(Task t) {
        return helpTypes.get(t.typeId).get("name").getAsString();
    }

    private double unitPrice(int typeId) {
        return Double.parseDouble(helpTypes.get(typeId).get("unit_price").getAsString());
    }

    private static Map<String, String> fields(Map<String, String> p, String... names) {
        Map<String, String> kept = new LinkedHashMap<>();
        for (String name : names) {
            kept.put(name, p.get(name) == null ? "" : p.get(name));
        }
        return kept;
    }

    private static String text(Map<String, String> p, String name, String failure) {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Api.Fail(failure);
        }
        return value.trim();
    }

    private static double coord(Map<String, String> p, String name, String failure) {
        try {
            return Double.parseDouble(text(p, name, failure));
        } catch (NumberFormatException e) {
            throw new Api.Fail(failure);
        }
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    /** "350m" below 1 km, else "12.3km". */
    private static String distanceText(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
