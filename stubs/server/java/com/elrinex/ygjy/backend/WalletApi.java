// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Certification (user_auth, user_car_auth), feedback and wallet calls (get_user_data,
 * get_withdrawal, create_account, withdrawal, get_account_log); seeded from wallet.json.
 * A submission sets the user's auth_status or car_auth_status to 1 (pending); the review is the
 * seed data's or a test's: it sets that status to 2 (passed) or 3 (failed). The balance is
 * User.money; payout accounts, submissions, withdrawals and feedback are kept here per user id.
 */
public class WalletApi {
    private static final int PAGE_SIZE = 10;
    private final BackendServer server;
    private final Map<Integer, Wallet> wallets = new HashMap<>();
    private final String withdrawalText;
    private final String serviceCharge;
    private int lastLogId;

    /** One user's wallet-side data; field names are the reply and seed keys. */
    static class Wallet {
        String alipay_name = "";
        String alipay_number = "";
        String card_name = "";
        String card_number = "";
        /** Newest first. */
        List<Withdrawal> log = new ArrayList<>();
        Map<String, String> auth;
        Map<String, String> car_auth;
        List<String> feedback = new ArrayList<>();
    }

    /** One withdrawal, shaped like AccountLogResp. */
    static class Withdrawal {
        int id;
        String money;
        int type;
        String status_text;
        String createtime;
        String account_name;
        String account_number;
    }

    public WalletApi(BackendServer server) {
        this.server = server;
        JsonObject seed = BackendServer.readJson("/wallet.json");
        withdrawalText = seed.get("withdrawal_text").getAsString();
        serviceCharge = seed.get("withdrawal_service_charge").getAsString();
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("wallets").entrySet()) {
            Wallet wallet = gson.fromJson(e.getValue(), Wallet.class);
            wallets.put(Integer.parseInt(e.getKey()), wallet);
            for (Withdrawal w : wallet.log) {
                lastLogId = Math.max(lastLogId, w.id);
            }
        }
    }

    public void register() {
        server.handle("user_auth", this::userAuth);
        server.handle("user_car_auth", this::userCarAuth);
        server.handle("feedback", this::feedback);
        server.handle("get_user_data", this::getUserData);
        server.handle("get_withdrawal", this::getWithdrawal);
        server.handle("create_account", this::createAccount);
        server.handle("withdrawal", this::withdrawal);
        server.handle("get_account_log", this::getAccountLog);
    }

    private User user(Map<String, String> p) {
        return server.store().loggedIn(p.get("token"));
    }

    private Wallet wallet(User user) {
        return wallets.computeIfAbsent(user.id, id -> new Wallet());
    }

    private Object userAuth(Map<String, String> p) {
        User user = user(p);
        checkNotUnderReview(user.auth_status);
        Map<String, String> form = form(p, "real_name", "idcard_num", "idcard_front", "idcard_back");
        if (!form.get("idcard_num").matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw new Api.Fail("身份证号格式不正确");
        }
        wallet(user).auth = form;
        user.auth_status = 1;
        return null;
    }

    private Object userCarAuth(Map<String, String> p) {
        User user = user(p);
        checkNotUnderReview(user.car_auth_status);
        wallet(user).car_auth = form(p, "image_driver_license", "image_driving_license");
        user.car_auth_status = 1;
        return null;
    }

    private static void checkNotUnderReview(int status) {
        if (status == 1) {
            throw new Api.Fail("认证审核中，请耐心等待~");
        }
        if (status == 2) {
            throw new Api.Fail("已认证，无需重复提交");
        }
    }

    private static Map<String, String> form(Map<String, String> p, String... names) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String name : names) {
            form.put(name, Api.required(p, name));
        }
        return form;
    }

    private Object feedback(Map<String, String> p) {
        User user = user(p);
        String content = p.get("content");
        if (content == null || content.isEmpty()) {
            throw new Api.Fail("反馈内容不能为空");
        }
        wallet(user).feedback.add(content);
        return null;
    }

    /** MyWalletResp: the balance, with the mobile the app checks for. */
    private Object getUserData(Map<String, String> p) {
        User user = user(p);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mobile", user.mobile);
        data.put("money", user.money);
        return data;
    }

    /** WithdrawalInfoResp: the saved payout accounts and the withdrawal terms. */
    private Object getWithdrawal(Map<String, String> p) {
        Wallet wallet = wallet(user(p));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("withdrawal_service_charge", serviceCharge);
        data.put("withdrawal_text", withdrawalText);
        data.put("alipay_name", wallet.alipay_name);
        data.put("alipay_number", wallet.alipay_number);
        data.put("card_name", wallet.card_name);
        data.put("card_number", wallet.card_number);
        return data;
    }

    /** Adds or replaces the account of the type: 1 Alipay, 2 bank card. */
    private Object createAccount(Map<String, String> p) {
        Wallet wallet = wallet(user(p));
        String name = Api.required(p, "account_name");
        String number = Api.required(p, "account_number");
        String type = p.get("type");
        if ("1".equals(type)) {
            wallet.alipay_name = name;
            wallet.alipay_number = number;
        } else if ("2".equals(type)) {
            wallet.card_name = name;
            wallet.card_number = number;
        } else {
            throw new Api.Fail("参数错误：type");
        }
        return null;
    }

    /** Takes the amount off the balance at once and logs the withdrawal as under review. */
    private Object withdrawal(Map<String, String> p) {
        User user = user(p);
        Wallet wallet = wallet(user);
        int type = "1".equals(p.get("type")) ? 1 : "2".equals(p.get("type")) ? 2 : 0;
        if (type == 0) {
            throw new Api.Fail("请选择提现方式");
        }
        String number = type == 1 ? wallet.alipay_number : wallet.card_number;
        if (number.isEmpty()) {
            throw new Api.Fail(type == 1 ? "请先添加支付宝账号" : "请先添加银行卡账号");
        }
        if (!number.equals(p.get("account_number"))) {
            throw new Api.Fail("提现账号有误");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(Api.required(p, "money")).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new Api.Fail("提现金额不正确");
        }
        BigDecimal balance = new BigDecimal(user.money);
        if (money.signum() <= 0) {
            throw new Api.Fail("提现金额必须大于0");
        }
        if (money.compareTo(balance) > 0) {
            throw new Api.Fail("提现金额不能大于余额");
        }
        user.money = balance.subtract(money).toPlainString();
        Withdrawal w = new Withdrawal();
        w.id = ++lastLogId;
        w.money = money.toPlainString();
        w.type = type;
        w.status_text = "审核中";
        w.createtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        w.account_name = type == 1 ? wallet.alipay_name : wallet.card_name;
        w.account_number = number;
        wallet.log.add(0, w);
        return null;
    }

    /** One page (p, 1-based) of the withdrawals, newest first. */
    private Object getAccountLog(Map<String, String> p) {
        List<Withdrawal> log = wallet(user(p)).log;
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("p", "1")));
        int from = Math.min(log.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(log.subList(from, Math.min(log.size(), from + PAGE_SIZE)));
    }
}
