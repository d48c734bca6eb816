/*
 * Drives the login, SMS, registration and user-info presenters against the test backend, with one
 * view object that records what reaches the view. Each presenter call is followed by next(), which
 * waits until either a new reply is recorded or hideLoading runs. A request whose result reaches a
 * show callback therefore yields its response, and one that does not yields null. The tests then
 * check response fields, the toast text, and, for a stale token, the code posted on the default
 * EventBus.
 */
package com.elrinex.ygjy.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.LoginContract;
import com.elrinex.ygjy.contract.MineFgContract;
import com.elrinex.ygjy.contract.RegisterContract;
import com.elrinex.ygjy.model.req.LoginUserReq;
import com.elrinex.ygjy.model.req.RegisterReq;
import com.elrinex.ygjy.model.req.SendSmsReq;
import com.elrinex.ygjy.model.resp.LoginUserResp;
import com.elrinex.ygjy.model.resp.UserInfoResp;
import com.elrinex.ygjy.presenter.LoginPresenter;
import com.elrinex.ygjy.presenter.MineFgPresenter;
import com.elrinex.ygjy.presenter.RegisterPresenter;
import com.elrinex.ygjy.utils.SharedUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The account calls through the app's presenters, DataManager and RetrofitUtil. */
@RunWith(RobolectricTestRunner.class)
public class AccountCallsTest extends BackendTest {
    /**
     * Every response a show callback receives, in arrival order; next() reads it by index.
     */
    private final List<Object> replies = new ArrayList<>();
    private final Views views = new Views();

    /**
     * Implements all three contracts so any of the presenters can attach the same object;
     * callbacks these tests never expect are left empty.
     */
    private class Views implements LoginContract.LoginView, RegisterContract.RegisterView,
            MineFgContract.MineFgView {
        /**
         * Marks that hideLoading ran, which next() treats as the end of a request even when no
         * reply was added; next() clears it again.
         */
        boolean hidden;
        public void hideLoading() { hidden = true; }
        public void showLoginStatus(LoginUserResp resp) { replies.add(resp); }
        public void showSendSmsStatus(BlankHttpResponse response) { replies.add(response); }
        public void showRegisterStatus(LoginUserResp resp) { replies.add(resp); }
        public void showChangePwdStatus(BlankHttpResponse response) { replies.add(response); }
        public void showUserInfo(UserInfoResp resp) { replies.add(resp); }
        public void showPartApplyStatus() { }
        public void showChangePartStatus(BlankHttpResponse response) { }
        public void showUploadFile(String url) { }
        public void showUpdataInfoStatus() { }
    }

    /**
     * Integer codes posted on the default EventBus while this instance is registered, which
     * happens only in the stale-token test.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Integer code) {
        events.add(code);
    }

    /**
     * Takes the list size when called, waits until it grows or hideLoading fires, and returns the
     * element at the old size or null; for example, with two replies already stored it returns
     * replies.get(2) if one arrives.
     */
    private Object next() {
        int before = replies.size();
        await(() -> replies.size() > before || views.hidden);
        // Cleared so the following call waits for its own request instead of seeing this one's
        // flag.
        views.hidden = false;
        return replies.size() > before ? replies.get(before) : null;
    }

    /**
     * A fresh presenter per request, attached to the shared view so its replies land in the same
     * list.
     */
    private RegisterPresenter register() {
        RegisterPresenter presenter = new RegisterPresenter();
        presenter.attachView(views);
        return presenter;
    }

    private LoginUserResp login(String mobile, String password) {
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(views);
        LoginUserReq req = new LoginUserReq();
        req.setAccount(mobile);
        req.setPassword(password);
        presenter.requestLogin(req);
        // The cast passes a null through, so a failed login returns null rather than throwing
        // here.
        return (LoginUserResp) next();
    }

    private RegisterReq registerReq(String mobile, String code) {
        RegisterReq req = new RegisterReq();
        req.setMobile(mobile);
        req.setCode(code);
        // Both password fields get "abc123", the password the first test later logs in with.
        req.setPassword("abc123");
        req.setRe_password("abc123");
        return req;
    }

    private void sendSms(String mobile) {
        SendSmsReq sms = new SendSmsReq();
        sms.setMobile(mobile);
        // The "register" event matches the event under which the tests read the code back from the
        // store.
        sms.setEvent("register");
        register().sendSms(sms);
        assertNotNull(next());
    }

    @Test
    public void registersWithTheSmsCodeThenLogsIn() {
        String mobile = newMobile();
        sendSms(mobile);
        // The code is taken straight from the backend store for this mobile and event.
        register().register(registerReq(mobile, backend.store().smsCode(mobile, "register")));
        LoginUserResp registered = (LoginUserResp) next();
        assertEquals(0, registered.getPart());
        assertTrue(registered.getToken().length() > 0);

        LoginUserResp resp = login(mobile, "abc123");
        assertEquals(0, resp.getError());
        assertTrue(resp.getToken().length() > 0);
    }

    @Test
    public void wrongPasswordReachesTheViewAsError10() {
        // The server's error 10 reaches the view inside the response, and its message is also
        // shown as a toast.
        assertEquals(10, login("13800000001", "wrong").getError());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() {
        String mobile = newMobile();
        sendSms(mobile);
        String code = backend.store().smsCode(mobile, "register");
        // Guarantees a wrong code: "0000" unless that is the real code, in which case "1111".
        register().register(registerReq(mobile, code.equals("0000") ? "1111" : "0000"));
        // Null means only hideLoading fired, so no registration reply reached the view.
        assertEquals(null, next());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staleTokenGives401AndEvent10013() {
        // Logging in again issues a newer token, so the first one is stale; saving it under
        // "user_token" makes the next request carry it.
        String stale = login("13800000002", "123456").getToken();
        login("13800000002", "123456");
        SharedUtil.putString(MyApplication.getInstance(), "user_token", stale);
        // Registered before the request so onEvent catches the posted code; the finally block
        // unregisters it even when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            MineFgPresenter presenter = new MineFgPresenter();
            presenter.attachView(views);
            presenter.getUserInfo(new BaseReq());
            assertEquals(null, next());
            // Exactly one event, 10013, was posted for the HTTP 401 reply.
            assertEquals("[10013]", events.toString());
            assertEquals("该账号已在其它地方登录，请重新登录。", ShadowToast.getTextOfLatestToast());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
