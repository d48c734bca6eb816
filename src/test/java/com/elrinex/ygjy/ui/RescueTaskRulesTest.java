/*
 * Runs rescue tasks through the calls inherited from RescueSteps and checks each reply's msg and,
 * through status(), the order_status the owner's detail shows. Every helper logs in as its user
 * before its call, so each step acts as the user it names, and the order of the steps decides who
 * holds the session. Each test makes fresh users of both sides, so no task carries over from one
 * test to another.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The state rules of a rescue task: who may take, cancel and confirm it, and in which state. */
@RunWith(RobolectricTestRunner.class)
public class RescueTaskRulesTest extends RescueSteps {
    private static final String OK = "操作成功";
    /**
     * The refusal for a task that is no longer open to taking; an unpaid task gets it too.
     */
    private static final String GONE = "该任务已被接单或已取消";

    @Test
    public void onlyACertifiedRescuerTakesAPaidTaskAndOnlyOnce() {
        User owner = certifiedUser(2);
        User rescuer = certifiedUser(1);
        // Same as certifiedUser(1) except for a last argument of 1 instead of 2, which the test
        // expects to be refused as uncertified.
        User uncertified = loggedInUser(1, 0, 2, 1);
        int unpaid = task(owner, 2, false);
        int paid = task(owner, 2, true);
        // The status is 0 before payment and 1 once the task is paid and waiting.
        assertEquals("0 1", status(owner, unpaid) + " " + status(owner, paid));
        assertEquals(GONE, act(rescuer, "order_receiving", unpaid));
        assertEquals("请先完成实名认证和车辆认证", act(uncertified, "order_receiving", paid));
        // The owner, a user-side account, gets the same refusal.
        assertEquals("请先完成实名认证和车辆认证", act(owner, "order_receiving", paid));
        assertEquals(OK, act(rescuer, "order_receiving", paid));
        assertEquals(GONE, act(certifiedUser(1), "order_receiving", paid));
        assertEquals("2", status(owner, paid));
    }

    @Test
    public void theOwnerCancelsAWaitingTaskAtOnceAndATakenOneOnlyWithTheRescuersAgreement() {
        User owner = certifiedUser(2);
        User rescuer = certifiedUser(1);
        int waiting = task(owner, 2, true);
        // While untaken, the owner's cancel ends the task at once, with status 4.
        assertEquals(OK, act(owner, "user_cancel_order", waiting));
        assertEquals("4", status(owner, waiting));

        int taken = task(owner, 2, true);
        act(rescuer, "order_receiving", taken);
        assertEquals("订单不存在", act(rescuer, "user_cancel_order", taken));
        assertEquals("用户未申请取消此订单", act(rescuer, "agree_cancel_order", taken));
        // Once the task is taken, the owner's cancel only asks; the task ends only when the
        // rescuer agrees below.
        assertEquals(OK, act(owner, "user_cancel_order", taken));
        assertEquals("用户已申请取消，请先处理", confirm(rescuer, taken, null));
        assertEquals("订单不存在", act(owner, "agree_cancel_order", taken));
        assertEquals(OK, act(rescuer, "agree_cancel_order", taken));
        assertEquals("4", status(owner, taken));
        assertEquals("当前订单状态不可取消", act(owner, "user_cancel_order", taken));
    }

    @Test
    public void theOwnerRatesOnlyAfterTheRescuersReportWhichEndsCancelling() {
        User owner = certifiedUser(2);
        User rescuer = certifiedUser(1);
        int taken = task(owner, 1, true);
        act(rescuer, "order_receiving", taken);
        assertEquals("救援方确认完成后才可评价", confirm(owner, taken, "5"));
        // With a null score, confirm() calls confirm_order, the rescuer's call, and the owner gets
        // a not-found reply from it.
        assertEquals("订单不存在", confirm(owner, taken, null));
        assertEquals(OK, confirm(rescuer, taken, null));
        assertEquals("当前订单状态不可确认", confirm(rescuer, taken, null));
        // The rescuer's report also ends the owner's chance to cancel.
        assertEquals("当前订单状态不可取消", act(owner, "user_cancel_order", taken));
        assertEquals("请先点击星星进行评价", confirm(owner, taken, "0"));
        assertEquals(OK, confirm(owner, taken, "5"));
        assertEquals("3", status(owner, taken));
    }

    /** The order_status the owner's order detail shows. */
    private String status(User owner, int id) {
        logIn(owner);
        GetAddressInfoReq req = new GetAddressInfoReq();
        req.setId("" + id);
        return "" + DataManager.getInstance().get_user_order_info(req).blockingFirst().getData().getOrder_status();
    }
}
