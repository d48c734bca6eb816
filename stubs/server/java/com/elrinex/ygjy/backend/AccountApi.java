// Stand-in for the app's HTTP API server, which can't be had here (see stubs/server in the README).
package com.elrinex.ygjy.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Account calls: sendSms, register, login, resetPwd, getUserInfo, change_part, logout,
 * set_user_data, changeMobile, changePwd, logoff.
 * Field names are those of the app's request beans; replies are shaped like LoginUserResp and
 * UserInfoResp, or carry no data.
 */
public class AccountApi {
    private final Store store;

    public AccountApi(Store store) {
        this.store = store;
    }

    public void register(BackendServer server) {
        server.handle("sendSms", this::sendSms);
        server.handle("register", this::register);
        server.handle("login", this::login);
        server.handle("resetPwd", this::resetPwd);
        server.handle("getUserInfo", this::getUserInfo);
        server.handle("change_part", this::changePart);
        server.handle("logout", this::logout);
        server.handle("set_user_data", this::setUserData);
        server.handle("changeMobile", this::changeMobile);
        server.handle("changePwd", this::changePwd);
        server.handle("logoff", this::logoff);
    }

    /** event "register" and "changemobile" want an unused mobile, "resetpwd" a registered one. */
    private Object sendSms(Map<String, String> p) {
        String mobile = Api.required(p, "mobile");
        String event = Api.required(p, "event");
        boolean registered = store.userByMobile(mobile) != null;
        if (registered && ("register".equals(event) || "changemobile".equals(event))) {
            throw new Api.Fail("该手机号已注册");
        }
        if (!registered && "resetpwd".equals(event)) {
            throw new Api.Fail("用户不存在");
        }
        store.newSmsCode(mobile, event);
        return null;
    }

    /** A new user with no role (part 0), logged in at once. */
    private Object register(Map<String, String> p) {
        String mobile = Api.required(p, "mobile");
        String password = Api.required(p, "password");
        if (store.userByMobile(mobile) != null) {
            throw new Api.Fail("该手机号已注册");
        }
        if (!password.equals(p.get("re_password"))) {
            throw new Api.Fail("两次密码输入不一致");
        }
        store.takeSmsCode(mobile, "register", p.get("code"));
        return loginReply(store.addUser(mobile, password));
    }

    private Object login(Map<String, String> p) {
        User user = store.userByMobile(Api.required(p, "account"));
        if (user == null || !user.password.equals(p.get("password"))) {
            throw new Api.Fail("账号或密码错误");
        }
        return loginReply(user);
    }

    private Object resetPwd(Map<String, String> p) {
        String mobile = Api.required(p, "mobile");
        String password = Api.required(p, "password");
        User user = store.userByMobile(mobile);
        if (user == null) {
            throw new Api.Fail("用户不存在");
        }
        if (!password.equals(p.get("re_password"))) {
            throw new Api.Fail("两次密码输入不一致");
        }
        store.takeSmsCode(mobile, "resetpwd", p.get("code"));
        user.password = password;
        return null;
    }

    private Object getUserInfo(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", user.avatar);
        info.put("username", user.username);
        info.put("mobile", user.mobile);
        info.put("part", user.part);
        info.put("auth_status", user.auth_status);
        info.put("is_new", user.is_new);
        info.put("part_status", user.part_status);
        info.put("car_auth_status", user.car_auth_status);
        info.put("service_tel", store.serviceTel());
        return info;
    }

    /**
     * part "1" rescue side, "2" user side. The first role (from part 0) needs no review, so a first
     * choice of the rescue side is an approved membership (part_status 2); a later switch to the
     * rescue side needs one.
     */
    private Object changePart(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        String part = Api.required(p, "part");
        if (!"1".equals(part) && !"2".equals(part)) {
            throw new Api.Fail("参数错误：part");
        }
        if ("1".equals(part) && user.part == 2 && user.part_status != 2) {
            throw new Api.Fail(user.part_status == 1 ? "审核中，请耐心等待~" : "请先申请成为救援队");
        }
        if ("1".equals(part) && user.part == 0) {
            user.part_status = 2;
        }
        user.part = Integer.parseInt(part);
        return null;
    }

    private Object logout(Map<String, String> p) {
        store.loggedIn(p.get("token"));
        store.dropToken(p.get("token"));
        return null;
    }

    private Object setUserData(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        String username = p.get("username") == null ? "" : p.get("username").trim();
        if (username.isEmpty()) {
            throw new Api.Fail("昵称不能为空");
        }
        user.username = username;
        user.avatar = p.get("avatar") == null ? "" : p.get("avatar");
        return null;
    }

    /** The new mobile must be unused and hold the "changemobile" code; password is the current one. */
    private Object changeMobile(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        String mobile = Api.required(p, "mobile");
        if (!user.password.equals(p.get("password"))) {
            throw new Api.Fail("密码错误");
        }
        if (store.userByMobile(mobile) != null) {
            throw new Api.Fail("该手机号已注册");
        }
        store.takeSmsCode(mobile, "changemobile", p.get("code"));
        user.mobile = mobile;
        return null;
    }

    private Object changePwd(Map<String, String> p) {
        User user = store.loggedIn(p.get("token"));
        if (!user.password.equals(p.get("old_password"))) {
            throw new Api.Fail("原密码错误");
        }
        String password = Api.required(p, "new_password");
        if (!password.equals(p.get("re_password"))) {
            throw new Api.Fail("两次密码输入不一致");
        }
        user.password = password;
        return null;
    }

    /** Deletes the account: its mobile may register again, the old login fails. */
    private Object logoff(Map<String, String> p) {
        store.removeUser(store.loggedIn(p.get("token")));
        return null;
    }

    /** The LoginUserResp fields: token and part. */
    private Map<String, Object> loginReply(User user) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("token", store.newToken(user));
        reply.put("part", user.part);
        return reply;
    }
}
