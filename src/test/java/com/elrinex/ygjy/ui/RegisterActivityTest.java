/*
 * Drives the register screen in both of its modes, registration and password reset, chosen by the
 * login link that opens it. sendCode types a mobile, requests a code, checks that the button is
 * disabled once the code is sent, and reads the code the backend stored for that mobile and event.
 * submit then enters that code with the two passwords. Registration saves the login name and moves
 * on to role selection; a reset clears the saved password and returns to login.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.TextView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register, and reset a forgotten password, with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends BackendTest {

    /**
     * Stores first_into_app as false before the login screen starts, then follows the given link
     * to the register screen.
     */
    private RegisterActivity open(int link) {
        SharedUtil.putBoolean(app(), "first_into_app", false);
        click(launch(LoginActivity.class), link);
        return next(RegisterActivity.class);
    }

    private String sendCode(RegisterActivity screen, String mobile, String event) {
        type(screen, R.id.edit_regist_phone, mobile);
        click(screen, R.id.tv_phone_code);
        await(() -> "发送成功".equals(toast()));
        TextView button = screen.findViewById(R.id.tv_phone_code);
        assertFalse(button.isEnabled());
        // The event, register or resetpwd, keys the stored code, so each flow reads its own.
        return backend.store().smsCode(mobile, event);
    }

    private static void submit(RegisterActivity screen, String code, String pwd, String again) {
        type(screen, R.id.edit_regist_smsCode, code);
        type(screen, R.id.edit_regist_pwd, pwd);
        type(screen, R.id.edit_regist_pwd_again, again);
        click(screen, R.id.tv_goToLogin);
    }

    @Test
    public void registersWithTheSmsCode() {
        RegisterActivity screen = open(R.id.tv_login_zc);
        assertEquals("注册", ((TextView) screen.findViewById(R.id.head_bar_title)).getText().toString());
        String mobile = newMobile();
        String code = sendCode(screen, mobile, "register");
        click(screen, R.id.tv_yhxy);
        assertEquals(webPage(1, "用户协议"), started().getStringExtra("url"));
        ((CheckBox) screen.findViewById(R.id.cb_yhxy)).setChecked(true);
        submit(screen, code, "abc123", "abc123");
        next(SelectRoleActivity.class);
        assertEquals(mobile, SharedUtil.getString(app(), "login_name"));
        // A new account starts with part 0.
        assertEquals(0, backend.store().userByMobile(mobile).part);
    }

    @Test
    public void checksItsInputInOrder() {
        RegisterActivity screen = open(R.id.tv_login_zc);
        // The code button checks the mobile on its own: first an empty one, then a ten-digit
        // number.
        click(screen, R.id.tv_phone_code);
        assertEquals("手机号不能为空", toast());
        type(screen, R.id.edit_regist_phone, "2380000000");
        click(screen, R.id.tv_phone_code);
        assertEquals("请输入正确的手机号", toast());
        // Each row holds the mobile, code, password, confirmation and expected toast. Each row
        // fills one more field correctly than the one before, so the rows walk through the checks
        // in order; for example abc12 fails on length and abc-123 on its characters.
        String[][] cases = {
                {"", "", "", "", "手机号不能为空"},
                {"1380000000", "", "", "", "请输入正确的手机号"},
                {"13900000000", "", "", "", "验证码不能为空"},
                {"13900000000", "1234", "", "", "密码不能为空"},
                {"13900000000", "1234", "abc12", "", "请输入长度至少6位新密码"},
                {"13900000000", "1234", "abc-123", "", "密码只能由字母或数字组成"},
                {"13900000000", "1234", "abc123", "", "确认密码不能为空"},
                {"13900000000", "1234", "abc123", "abc124", "两次密码输入不一致"},
                {"13900000000", "1234", "abc123", "abc123", "请先同意用户协议"},
        };
        for (String[] c : cases) {
            type(screen, R.id.edit_regist_phone, c[0]);
            submit(screen, c[1], c[2], c[3]);
            // The mobile and password label a row that fails.
            assertEquals(c[0] + "/" + c[2], c[4], toast());
        }
    }

    @Test
    public void resetsAForgottenPassword() {
        String mobile = newMobile();
        backend.store().addUser(mobile, "old123");
        RegisterActivity screen = open(R.id.tv_login_wjmm);
        assertEquals("重置密码", ((TextView) screen.findViewById(R.id.head_bar_title)).getText().toString());
        String code = sendCode(screen, mobile, "resetpwd");
        submit(screen, code, "new456", "new456");
        await(() -> "修改密码成功，请登录".equals(toast()));
        next(LoginActivity.class);
        // After a reset the saved password is cleared, while the backend holds the new one.
        assertEquals("", SharedUtil.getString(app(), "login_pwd"));
        assertEquals("new456", backend.store().userByMobile(mobile).password);
    }
}
