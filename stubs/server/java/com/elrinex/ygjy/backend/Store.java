// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * In-memory account data, seeded from seed.json: users, login tokens and SMS codes. All methods
 * lock the store; the server also holds that lock while a handler runs, so a handler's checks and
 * changes happen as one step.
 */
public class Store {
    private final List<User> users = new ArrayList<>();
    /** token -> user id. One token per user: a new login makes the old one stale. */
    private final Map<String, Integer> tokens = new HashMap<>();
    /** "mobile event" -> code; there is no SMS gateway, so the code is printed instead. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private final String serviceTel;
    private final JsonObject version;
    private int lastUserId;

    public Store(JsonObject seed) {
        Gson gson = new Gson();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User user = gson.fromJson(e, User.class);
            users.add(user);
            lastUserId = Math.max(lastUserId, user.id);
        }
        serviceTel = seed.get("service_tel").getAsString();
        version = seed.getAsJsonObject("version");
    }

    /** The newest Android build, shaped like VersionResp; live, so a test may raise it. */
    public synchronized JsonObject version() {
        return version;
    }

    public synchronized String serviceTel() {
        return serviceTel;
    }

    /** The user with this mobile, or null. The object is live: changes to it are kept. */
    public synchronized User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** The user this token belongs to; a missing or stale token throws (HTTP 401). */
    public synchronized User loggedIn(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) {
            throw new Api.Unauthorized();
        }
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        throw new Api.Unauthorized();
    }

    /** A new user with no role yet. */
    public synchronized User addUser(String mobile, String password) {
        User user = new User();
        user.id = ++lastUserId;
        user.mobile = mobile;
        user.password = password;
        user.username = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        users.add(user);
        return user;
    }

    /** Deletes the account (log off); its token becomes stale. */
    public synchronized void removeUser(User user) {
        users.remove(user);
        tokens.values().removeIf(id -> id == user.id);
    }

    /** Gives the user a new token; the user's earlier token becomes stale. */
    public synchronized String newToken(User user) {
        tokens.values().removeIf(id -> id == user.id);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    /** Makes and keeps a 4-digit code for (mobile, event), replacing an earlier one, and prints it. */
    public synchronized String newSmsCode(String mobile, String event) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile + " " + event, code);
        System.out.println("[sms] " + mobile + " " + event + " " + code);
        return code;
    }

    /** The code last sent for (mobile, event) and not yet used, or null. For tests. */
    public synchronized String smsCode(String mobile, String event) {
        return smsCodes.get(mobile + " " + event);
    }

    /** Checks a code and uses it up; a wrong code fails with "验证码错误" and keeps the right one. */
    public synchronized void takeSmsCode(String mobile, String event, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile + " " + event))) {
            throw new Api.Fail("验证码错误");
        }
        smsCodes.remove(mobile + " " + event);
    }
}
