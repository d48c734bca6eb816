/*
 * Covers ID and vehicle certification through the Mine tab and the two certification screens. The
 * first test uploads both ID photos, submits, and checks the user goes into review, after which
 * the screen only offers acknowledgment. The second shows a passed ID review and a failed vehicle
 * review, then resubmits the vehicle form. The third walks each form's validation toasts in order.
 * Picking an image uploads it asynchronously, so the tests wait on the request fields before
 * submitting.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** ID certification and vehicle certification: the review states and the form checks. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest extends BackendTest {

    @Test
    public void idPhotosAreUploadedAndSubmittedForReview() throws IOException {
        User user = loggedInUser(2, 0, 0, 0);
        MainActivity main = mainScreen(user);
        assertEquals("未认证", text(main, R.id.tv_mine_fg_renzheng_status));
        click(main, R.id.rl_mine_fg_renzheng);
        CertificationActivity screen = next(CertificationActivity.class);
        type(screen, R.id.edit_certification_name, "赵六");
        type(screen, R.id.edit_certification_num, "11010119900307123X");
        pickImage(screen, R.id.iv_certification_zm);
        pickImage(screen, R.id.iv_certification_fm);
        // Each picked photo is uploaded, and its URL is set on the request only when the upload
        // finishes.
        await(() -> screen.authReq.getIdcard_front() != null && screen.authReq.getIdcard_back() != null);
        assertTrue(screen.authReq.getIdcard_front().contains("/uploads/"));
        click(screen, R.id.tv_certification_ok);
        await(screen::isFinishing);
        assertEquals("提交成功,请等待审核~", toast());
        // The submission updates the backend's user object to status 1, which Mine then shows as
        // in review.
        assertEquals(1, user.auth_status);

        // A new main screen is built so the status is fetched again.
        main = mainScreen(user);
        assertEquals("认证中", text(main, R.id.tv_mine_fg_renzheng_status));
        click(main, R.id.rl_mine_fg_renzheng);
        // While in review the button only acknowledges and no longer submits.
        assertEquals("我知道了", text(next(CertificationActivity.class), R.id.tv_certification_ok));
    }

    @Test
    public void theReviewOutcomeShowsOnMineAndOnTheScreens() throws IOException {
        User user = loggedInUser(1, 0, 2, 3);
        MainActivity main = mainScreen(user);
        assertEquals("已认证", text(main, R.id.tv_mine_fg_renzheng_status));
        assertEquals("认证失败", text(main, R.id.tv_mine_fg_car_renzheng_status));
        click(main, R.id.rl_mine_fg_renzheng);
        CertificationActivity id = next(CertificationActivity.class);
        assertEquals("认证成功", text(id, R.id.head_bar_title));
        click(id, R.id.tv_certification_ok);
        assertTrue(id.isFinishing());

        click(main, R.id.rl_mine_fg_car_renzheng);
        CarCertificationActivity car = next(CarCertificationActivity.class);
        assertEquals("认证失败", text(car, R.id.head_bar_title));
        assertEquals("重新认证", text(car, R.id.tv_certification_ok));
        click(car, R.id.tv_certification_ok);
        // The resubmit button reveals the hidden commit section.
        assertEquals(View.VISIBLE, car.findViewById(R.id.ll_commit_rz).getVisibility());
        pickImage(car, R.id.iv_certification_zm);
        pickImage(car, R.id.iv_certification_fm);
        // Both license images must be uploaded before the vehicle form is submitted.
        await(() -> car.mUserCarAuthReq.getImage_driving_license() != null
                && car.mUserCarAuthReq.getImage_driver_license() != null);
        click(car, R.id.tv_certification_ok);
        await(car::isFinishing);
        assertEquals("提交成功,请等待审核~", toast());
        assertEquals(1, user.car_auth_status);
    }

    @Test
    public void theFormsAreCheckedInOrder() throws IOException {
        User user = loggedInUser(2, 0, 0, 0);
        CertificationActivity screen = launch(CertificationActivity.class);
        String[] toasts = {"真是姓名不能为空", "身份证号不能为空", "请上传身份证正面照", "请上传身份证背面照"};
        for (int i = 0; i < toasts.length; i++) {
            // Before click i, the field that toast i-1 asked for is filled, so each click reaches
            // the next check; the fifteen-digit number passes only the emptiness check.
            if (i == 1) {
                type(screen, R.id.edit_certification_name, "赵六");
            } else if (i == 2) {
                type(screen, R.id.edit_certification_num, "110101199003071");
            } else if (i == 3) {
                pickImage(screen, R.id.iv_certification_zm);
                await(() -> screen.authReq.getIdcard_front() != null);
            }
            click(screen, R.id.tv_certification_ok);
            assertEquals(toasts[i], toast());
        }
        pickImage(screen, R.id.iv_certification_fm);
        // A ten-character number is not empty but fails the format check, so nothing is submitted
        // and auth_status stays 0.
        type(screen, R.id.edit_certification_num, "1101011990");
        await(() -> screen.authReq.getIdcard_back() != null);
        click(screen, R.id.tv_certification_ok);
        await(() -> "身份证号格式不正确".equals(toast()));
        assertEquals(0, user.auth_status);

        CarCertificationActivity car = launch(CarCertificationActivity.class);
        click(car, R.id.tv_certification_ok);
        assertEquals("请上传驾驶证图片", toast());
        // The front-image button fills the driver's license, so the next check asks for the
        // driving license.
        pickImage(car, R.id.iv_certification_zm);
        await(() -> car.mUserCarAuthReq.getImage_driver_license() != null);
        click(car, R.id.tv_certification_ok);
        assertEquals("请上传行驶证图片", toast());
    }
}
