/*
 * Follows a rescuer from the home screen to the nearby-task list, which must hold at least five
 * tasks, none of them with an address beginning 济南市. Filtering by 困境救援 narrows the list to the
 * task created here. Its detail takes the order after a confirm popup, closes itself and opens the
 * taken order, which shows the plate. Reopening the filter and confirming again then finds the
 * list empty.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.GetTaskListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A rescuer lists the tasks nearby, filters them by type, and takes one. */
@RunWith(RobolectricTestRunner.class)
public class OrderReceivingActivityTest extends RescueSteps {

    @Test
    public void listsNearbyTasksFiltersByTypeAndTakesOneFromItsDetail() {
        // The id lets the filtered list be matched to this exact task.
        int id = task(certifiedUser(2), 5, true);
        click(mainScreen(certifiedUser(1)), R.id.ll_home_cljy);
        OrderReceivingActivity screen = next(OrderReceivingActivity.class);
        await(() -> screen.mListResps.size() >= 5);
        for (GetTaskListResp task : screen.mListResps) {
            assertFalse(task.getAddress().startsWith("济南市"));
        }

        click(screen, R.id.shaixuan);
        tap(screen, "困境救援");
        click(shownView(R.id.tv_queren_popup));
        await(() -> screen.mListResps.size() == 1 && screen.mListResps.get(0).getId() == id);
        View row = rowView(screen.findViewById(R.id.rv_shop_fg), 0);
        // Until the task is taken, the row hides the plate behind this text.
        assertTrue(shownTexts(screen).contains("车牌接单后可查看"));
        click(row);

        OrderReceivingInfoActivity info = next(OrderReceivingInfoActivity.class);
        await(() -> shownTexts(info).contains("测试任务"));
        assertTrue(shownTexts(info).contains("困境救援"));
        click(info, R.id.tv_jiedan);
        click(shownView(R.id.tv_tips_wait));
        await(() -> "接单成功".equals(toast()));
        TaskHelpOrderInfoActivity order = next(TaskHelpOrderInfoActivity.class);
        await(() -> shownTexts(order).contains("(SUV)鲁Q88888"));
        assertTrue(info.isFinishing());

        click(screen, R.id.shaixuan);
        click(shownView(R.id.tv_queren_popup));
        await(() -> screen.findViewById(R.id.layout_empty).isShown());
    }
}
