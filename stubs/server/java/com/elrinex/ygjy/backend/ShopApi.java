// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Shop calls over shop.json (categories, goods, districts), keeping each user's
 * delivery addresses and orders.
 * <p>
 * Goods: one without spec_attr is single-spec (spec_type "10") with one SKU whose spec_sku_id is
 * "" (what GoodsInfoBuyPopup sends then); a two-spec good (spec_type "20") has a SKU per pair of
 * spec items, spec_sku_id = the item ids joined with "_". Price, stock and image are the SKU's.
 * <p>
 * Orders: type 0 a shop order (buy_now_submit, to one of the user's addresses), type 1 a donation
 * (buy_now_submit_donate, to a rescue team's name and phone). order_status is a String:
 * "10" 待付款 --paid (api/shop_alipay_notify)--> "40" 待收货 --confirm_right_order--> "50" 已完成;
 * "10" --cancel_an_order--> "20" 已取消; "20" or "50" --delete_order--> "60" deleted (kept, never
 * answered again). The app offers pay and cancel on "10", confirm receipt on "40", delete on any
 * other. get_order_list's order_status is the tab: "0" all, "1" 待付款, "2" 待收货, "3" 已完成.
 * Freight is charged per piece (GoodsInfoBuyPopup prices a donated piece at price + freight), so for
 * n pieces total_price = price × n, express_price = freight × n, and order_total_price = pay_price =
 * total_price + express_price. Payment takes the pieces from the SKU's stock and adds them to sales.
 * payment_order answers pay_type "1" with an Alipay order string whose notify_url is
 * api/shop_alipay_notify, "2" with WeChat parameters (wx_data).
 */
public class ShopApi {
    private static final Gson GSON = new Gson();
    private static final int PAGE = 10;
    private static final String DELETED = "60";

    private final BackendServer server;
    private final Store store;
    private final JsonArray categories;
    private final JsonArray districts;
    private final Map<String, Goods> goods = new LinkedHashMap<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private int lastId;

    static class Goods {
        int goods_id;
        int category_id;
        int goods_sales;
        String goods_name;
        String freight;
        String content;
        List<String> imgs;
        JsonArray spec_attr;
        List<Sku> skus;
    }

    static class Sku {
        String spec_sku_id = "";
        String goods_price;
        String line_price;
        int stock_num;
        String img;
    }

    /** Serialized as AddressListResp / AddressInfoResp. */
    static class Address {
        transient int user;
        int address_id;
        String name;
        String phone;
        String location;
        String detail;
        int province_id;
        int city_id;
        int region_id;
    }

    static class Order {
        int id;
        int user;
        int type;
        int num;
        Goods goods;
        Sku sku;
        String order_no;
        String status = "10";
        String name;
        String phone;
        String location = "";
        String detail = "";
        String remark = "";
        String createtime;
        String pay_time = "";
    }

    public ShopApi(BackendServer server) {
        this.server = server;
        store = server.store();
        JsonObject seed = BackendServer.readJson("/shop.json");
        categories = seed.getAsJsonArray("categories");
        districts = seed.getAsJsonArray("districts");
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            Goods g = GSON.fromJson(e, Goods.class);
            goods.put(String.valueOf(g.goods_id), g);
        }
    }

    public void register() {
        server.handle("get_category_list", p -> categories);
        server.handle("get_goods_list", p -> page(goods.values().stream()
                .filter(g -> String.valueOf(g.category_id).equals(p.get("category_id")))
                .map(this::listed).collect(Collectors.toList()), p));
        server.handle("get_goods_info", p -> info(goods(p)));
        server.handle("get_district_code", p -> districts);
        server.handle("get_address_list", p -> page(addressesOf(store.loggedIn(p.get("token"))), p));
        server.handle("get_address_info", p -> address(p, "id"));
        server.handle("edit_address", this::editAddress);
        server.handle("del_address", p -> {
            addresses.remove(address(p, "id"));
            return null;
        });
        server.handle("buy_now_confirm", this::confirm);
        server.handle("buy_now_submit", p -> submit(p, 0));
        server.handle("buy_now_submit_donate", p -> submit(p, 1));
        server.handle("payment_order", this::pay);
        server.handle("shop_alipay_notify", this::paid);
        server.handle("get_order_list", this::orderList);
        server.handle("get_order_detail", p -> detail(order(p)));
        server.handle("cancel_an_order", p -> move(p, "10", "20", "只有待付款的订单可以取消"));
        server.handle("confirm_right_order", p -> move(p, "40", "50", "只有待收货的订单可以确认收货"));
        server.handle("delete_order", p -> move(p, "20|50", DELETED, "只有已取消或已完成的订单可以删除"));
    }

    private Goods goods(Map<String, String> p) {
        Goods g = goods.get(p.get("goods_id"));
        if (g == null) {
            throw new Api.Fail("商品不存在");
        }
        return g;
    }

    private Map<String, Object> listed(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.goods_id);
        m.put("images", server.imageUrl(g.imgs.get(0)));
        m.put("goods_name", g.goods_name);
        m.put("goods_price", g.skus.get(0).goods_price);
        m.put("line_price", g.skus.get(0).line_price);
        m.put("goods_sales", String.valueOf(g.goods_sales));
        return m;
    }

    private Map<String, Object> info(Goods g) {
        Map<String, Object> m = listed(g);
        m.remove("images");
        m.put("imgs_url", g.imgs.stream().map(server::imageUrl).collect(Collectors.toList()));
        m.put("stock_num", g.skus.stream().mapToInt(s -> s.stock_num).sum());
        m.put("freight", g.freight);
        m.put("content", g.content);
        m.put("spec_type", g.spec_attr == null ? "10" : "20");
        if (g.spec_attr != null) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Sku s : g.skus) {
                Map<String, Object> form = new LinkedHashMap<>();
                form.put("goods_price", s.goods_price);
                form.put("line_price", s.line_price);
                form.put("stock_num", s.stock_num);
                form.put("imgshow", server.imageUrl(s.img));
                Map<String, Object> sku = new LinkedHashMap<>();
                sku.put("spec_sku_id", s.spec_sku_id);
                sku.put("form", form);
                list.add(sku);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("spec_attr", g.spec_attr);
            data.put("spec_list", list);
            m.put("spec_data", data);
        }
        return m;
    }

    /** The spec values of a SKU, e.g. "红色 加强版"; "" for a single-spec good. */
    private static String attr(Goods g, Sku s) {
        List<String> values = new ArrayList<>();
        for (String id : s.spec_sku_id.split("_")) {
            for (JsonElement group : g.spec_attr == null ? new JsonArray() : g.spec_attr) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("spec_items")) {
                    if (item.getAsJsonObject().get("item_id").getAsString().equals(id)) {
                        values.add(item.getAsJsonObject().get("spec_value").getAsString());
                    }
                }
            }
        }
        return String.join(" ", values);
    }

    private List<Address> addressesOf(User user) {
        return addresses.stream().filter(a -> a.user == user.id).collect(Collectors.toList());
    }

    private Address address(Map<String, String> p, String field) {
        for (Address a : addressesOf(store.loggedIn(p.get("token")))) {
            if (String.valueOf(a.address_id).equals(p.get(field))) {
                return a;
            }
        }
        throw new Api.Fail("地址不存在");
    }

    /** Checks in AddAddressActivity's order; the region ids must be a path of the district tree. */
    private Object editAddress(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        String phone = text(p, "phone");
        if (text(p, "name").isEmpty()) {
            throw new Api.Fail("姓名不能为空");
        } else if (phone.isEmpty()) {
            throw new Api.Fail("手机号不能为空");
        } else if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Api.Fail("请输入正确的手机号");
        } else if (text(p, "detail").isEmpty()) {
            throw new Api.Fail("详细地址不能为空");
        }
        JsonObject province = child(districts, p.get("province_id"));
        JsonObject city = child(province == null ? null : province.getAsJsonArray("son"), p.get("city_id"));
        JsonObject region = child(city == null ? null : city.getAsJsonArray("son"), p.get("region_id"));
        if (region == null) {
            throw new Api.Fail("请先选择地址");
        }
        Address a;
        if (text(p, "address_id").isEmpty()) {
            a = new Address();
            a.user = user.id;
            a.address_id = ++lastId;
            addresses.add(a);
        } else {
            a = address(p, "address_id");
        }
        a.name = text(p, "name");
        a.phone = phone;
        a.detail = text(p, "detail");
        a.province_id = province.get("id").getAsInt();
        a.city_id = city.get("id").getAsInt();
        a.region_id = region.get("id").getAsInt();
        a.location = province.get("name").getAsString() + city.get("name").getAsString() + region.get("name").getAsString();
        return null;
    }

    private static JsonObject child(JsonArray list, String id) {
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A not yet kept order of the user for goods_id, goods_sku_id and goods_num. */
    private Order pick(Map<String, String> p) {
        Order o = new Order();
        o.user = store.loggedIn(p.get("token")).id;
        o.goods = goods(p);
        o.sku = o.goods.skus.stream().filter(s -> s.spec_sku_id.equals(text(p, "goods_sku_id"))).findFirst()
                .orElseThrow(() -> new Api.Fail("请选择商品规格"));
        try {
            o.num = Integer.parseInt(text(p, "goods_num"));
        } catch (NumberFormatException e) {
            throw new Api.Fail("参数错误：goods_num");
        }
        if (o.num < 1) {
            throw new Api.Fail("购买数量不能小于1");
        } else if (o.num > o.sku.stock_num) {
            throw new Api.Fail("商品库存不足");
        }
        return o;
    }

    private Object confirm(Map<String, String> p) {
        Order o = pick(p);
        Map<String, Object> sku = new LinkedHashMap<>();
        sku.put("img_show", image(o));
        sku.put("goods_attr", attr(o.goods, o.sku));
        Map<String, Object> line = goodsLine(o);
        line.put("spec_type", o.goods.spec_attr == null ? "10" : "20");
        line.put("total_price", money(total(o)));
        line.put("goods_sku", sku);
        List<Address> own = addressesOf(store.loggedIn(p.get("token")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_total_price", payPrice(o));
        m.put("express_price", money(express(o)));
        m.put("goods_list", Collections.singletonList(line));
        m.put("address", own.isEmpty() ? null : own.get(0));
        return m;
    }

    private Object submit(Map<String, String> p, int type) {
        Order o = pick(p);
        o.type = type;
        if (type == 0) {
            if (text(p, "address_id").isEmpty()) {
                throw new Api.Fail("地址不能为空");
            }
            Address a = address(p, "address_id");
            o.name = a.name;
            o.phone = a.phone;
            o.location = a.location;
            o.detail = a.detail;
            o.remark = text(p, "remark");
        } else {
            o.name = text(p, "name");
            o.phone = text(p, "phone");
            if (o.name.isEmpty()) {
                throw new Api.Fail("救援队名称不能为空");
            } else if (!o.phone.matches("1[3-9]\\d{9}")) {
                throw new Api.Fail("请输入正确的手机号");
            }
        }
        o.id = ++lastId;
        o.order_no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id);
        o.createtime = now();
        orders.add(o);
        return Collections.singletonMap("order_no", o.order_no);
    }

    private Object pay(Map<String, String> p) {
        int user = store.loggedIn(p.get("token")).id;
        Order o = orders.stream().filter(x -> x.user == user && x.order_no.equals(p.get("order_no"))
                && !DELETED.equals(x.status)).findFirst().orElseThrow(() -> new Api.Fail("订单不存在"));
        if (!"10".equals(o.status)) {
            throw new Api.Fail("订单不是待付款状态");
        } else if (o.num > o.sku.stock_num) {
            throw new Api.Fail("商品库存不足");
        }
        Map<String, String> pay = new LinkedHashMap<>();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pay_type", p.get("pay_type"));
        if ("1".equals(p.get("pay_type"))) {
            pay.put("app_id", "2021000000000000");
            pay.put("method", "alipay.trade.app.pay");
            pay.put("out_trade_no", o.order_no);
            pay.put("total_amount", payPrice(o));
            pay.put("subject", o.goods.goods_name);
            pay.put("notify_url", server.url("api/shop_alipay_notify"));
            // This Alipay order string carries no sign, and puts out_trade_no, total_amount and
            // subject at the top level; Alipay's app payment takes those three inside biz_content,
            // and expects a signed string.
            m.put("data", pay.entrySet().stream().map(e -> e.getKey() + "=" + encode(e.getValue()))
                    .collect(Collectors.joining("&")));
        } else if ("2".equals(p.get("pay_type"))) {
            pay.put("appid", "wx0000000000000000");
            pay.put("partnerid", "1900000000");
            pay.put("prepayid", "wx" + o.order_no);
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", Integer.toHexString(o.order_no.hashCode()));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is a fixed string here, but WeChat Pay's app payment expects a sign
            // computed from these parameters with the merchant key, and a prepayid issued by
            // WeChat's own order call rather than one built from order_no.
            pay.put("sign", "stand-in");
            m.put("wx_data", GSON.toJson(pay));
        } else {
            throw new Api.Fail("请选择支付方式");
        }
        return m;
    }

    /** The payment provider's notice (no user token): marks a waiting order paid. */
    private Object paid(Map<String, String> p) {
        Order o = orders.stream().filter(x -> x.order_no.equals(p.get("out_trade_no"))).findFirst()
                .orElseThrow(() -> new Api.Fail("订单不存在"));
        if ("TRADE_SUCCESS".equals(p.get("trade_status")) && "10".equals(o.status)) {
            o.status = "40";
            o.pay_time = now();
            o.sku.stock_num -= o.num;
            o.goods.goods_sales += o.num;
        }
        return null;
    }

    private Object orderList(Map<String, String> p) {
        int user = store.loggedIn(p.get("token")).id;
        String status = new String[] {null, "10", "40", "50"}[Integer.parseInt(p.getOrDefault("order_status", "0").trim())];
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.user == user && String.valueOf(o.type).equals(p.get("type")) && !DELETED.equals(o.status)
                    && (status == null || status.equals(o.status))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.id);
                m.put("order_no", o.order_no);
                m.put("order_status", o.status);
                m.put("order_status_text", statusText(o));
                m.putAll(goodsLine(o));
                m.put("goods_attr", attr(o.goods, o.sku));
                m.put("pay_price", payPrice(o));
                list.add(m);
            }
        }
        return page(list, p);
    }

    private Order order(Map<String, String> p) {
        int user = store.loggedIn(p.get("token")).id;
        return orders.stream().filter(o -> o.user == user && String.valueOf(o.id).equals(p.get("id"))
                && !DELETED.equals(o.status)).findFirst().orElseThrow(() -> new Api.Fail("订单不存在"));
    }

    private Object detail(Order o) {
        Map<String, Object> line = goodsLine(o);
        line.put("goods_attr", attr(o.goods, o.sku));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_no", o.order_no);
        m.put("order_status", o.status);
        m.put("order_status_text", statusText(o));
        m.put("name", o.name);
        m.put("phone", o.phone);
        m.put("location", o.location);
        m.put("detail", o.detail);
        m.put("remark", o.remark);
        m.put("createtime", o.createtime);
        m.put("pay_time", o.pay_time);
        m.put("express_price", money(express(o)));
        m.put("pay_price", payPrice(o));
        m.put("ordergoodsdetail", Collections.singletonList(line));
        return m;
    }

    private Object move(Map<String, String> p, String from, String to, String refusal) {
        Order o = order(p);
        if (!o.status.matches(from)) {
            throw new Api.Fail(refusal);
        }
        o.status = to;
        return null;
    }

    private static String statusText(Order o) {
        return "10".equals(o.status) ? "待付款" : "20".equals(o.status) ? "已取消" : "40".equals(o.status) ? "待收货" : "已完成";
    }

    private Map<String, Object> goodsLine(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("images", image(o));
        m.put("goods_name", o.goods.goods_name);
        m.put("goods_price", o.sku.goods_price);
        m.put("total_num", String.valueOf(o.num));
        return m;
    }

    private String image(Order o) {
        return server.imageUrl(o.sku.img != null ? o.sku.img : o.goods.imgs.get(0));
    }

    private static BigDecimal total(Order o) {
        return new BigDecimal(o.sku.goods_price).multiply(BigDecimal.valueOf(o.num));
    }

    private static BigDecimal express(Order o) {
        return new BigDecimal(o.goods.freight).multiply(BigDecimal.valueOf(o.num));
    }

    private static String payPrice(Order o) {
        return money(total(o).add(express(o)));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String text(Map<String, String> p, String name) {
        return p.getOrDefault(name, "").trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Page p (1-based) of PAGE rows; [] past the end. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int from = (Integer.parseInt(p.getOrDefault("p", "1")) - 1) * PAGE;
        return from < 0 || from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE));
    }
}
