/*
 * Covers the address list opened from the Mine tab and the add-address form it leads to. One test
 * seeds eleven addresses and checks paging, and that pausing and resuming the list reloads only
 * the first page. The other walks the form's checks in order, picks a district with the picker and
 * saves. It then deletes the new row after a confirm popup, which empties the list again.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** My addresses: add one through the district picker, then delete it. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceAddressActivityTest extends ShopTestBase {

    @Test
    public void comingBackReloadsTheFirstPage() {
        loggedInUser(2, 0, 2, 0);
        for (int i = 1; i <= 11; i++) {
            addAddress("收件人" + i);
        }
        // Started directly with the "type" extra set to 1 rather than through the Mine tab; the
        // controller is kept so the test can pause and resume this same instance.
        ActivityController<ChoiceAddressActivity> mine = Robolectric.buildActivity(ChoiceAddressActivity.class,
                new Intent(app(), ChoiceAddressActivity.class).putExtra("type", 1)).setup();
        RecyclerView list = mine.get().findViewById(R.id.rv_address_fg);
        rows(list, 10);
        loadMore(mine.get().findViewById(R.id.refreshLayout_address));
        rows(list, 11);
        addAddress("收件人12");
        // A pause and resume reloads from page one, so the eleven rows drop back to ten although
        // the backend now holds twelve; the next load-more then brings the list to twelve.
        mine.pause().resume();
        rows(list, 10);
        loadMore(mine.get().findViewById(R.id.refreshLayout_address));
        rows(list, 12);
        assertTrue(rowTexts(list, 11).contains("收件人12  13912345678"));
    }

    @Test
    public void addsAnAddressInItsChecksOrderAndDeletesIt() {
        User user = loggedInUser(2, 0, 2, 0);
        click(mainScreen(user), R.id.rl_mine_fg_address);
        ActivityController<ChoiceAddressActivity> mine =
                Robolectric.buildActivity(ChoiceAddressActivity.class, opens(ChoiceAddressActivity.class)).setup();
        ChoiceAddressActivity list = mine.get();
        await(() -> list.findViewById(R.id.layout_empty).isShown());
        assertTrue(shownTexts(list).contains("我的地址"));

        click(list, R.id.tv_add_address);
        AddAddressActivity add = next(AddAddressActivity.class);
        // Each step clicks save, expects the toast for the first field still missing or invalid,
        // then fills that field, so the rows must follow the order in which the form checks its
        // fields.
        Object[][] steps = {{"姓名不能为空", R.id.edit_add_address_name, "李雷"}, {"手机号不能为空", R.id.edit_add_address_phone, "1391234567"},
                {"请输入正确的手机号", R.id.edit_add_address_phone, "13912345678"}, {"详细地址不能为空", R.id.edit_add_address_xiangxi, "干将路1号"}};
        for (Object[] step : steps) {
            click(add, R.id.tv_add_address_ok);
            assertEquals(step[0], toast());
            type(add, (Integer) step[1], (String) step[2]);
        }
        click(add, R.id.tv_add_address_ok);
        assertEquals("请先选择地址", toast());
        // The picker is opened only once the province list has arrived; selecting options 1, 1, 0
        // yields the district text checked below.
        await(() -> !add.provinces.isEmpty());
        click(add, R.id.tv_add_address_choice);
        add.pvOptions.setSelectOptions(1, 1, 0);
        click(shownView(R.id.tv_finish));
        assertEquals("江苏省苏州市姑苏区", text(add, R.id.tv_add_address_choice));
        click(add, R.id.tv_add_address_ok);
        expectToast("添加地址成功");
        assertTrue(add.isFinishing());

        mine.pause().resume();
        View row = rowView(list.findViewById(R.id.rv_address_fg), 0);
        assertTrue(texts(row).containsAll(Arrays.asList("李雷  13912345678", "江苏省苏州市姑苏区干将路1号")));
        click(row.findViewById(R.id.tv_address_item_del));
        confirmTipsPopup("是否删除此地址？");
        expectToast("删除成功");
        await(() -> list.findViewById(R.id.layout_empty).isShown());
    }
}
