/*
 * Exercises the wallet screens through the UI. openWallet and moneyOut build each screen from the
 * intent that the previous click started, and keep its ActivityController in a field so a test can
 * pause and resume it to make the screen reload. Tests add payout accounts through the shared
 * add-account form and withdraw. They then check the balance both on screen and in the User the
 * test holds, along with the account log's paging and the order in which withdrawal input is
 * rejected. openWallet must run before moneyOut, because moneyOut clicks the wallet that
 * openWallet built.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Wallet balance, withdrawal, payout accounts, records; and the withdrawal rules. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest extends BackendTest {
    /**
     * Set by openWallet; its money field is read after a withdrawal to check the stored balance.
     */
    private User user;
    /**
     * Controllers for the last wallet and withdrawal screens built, kept so tests can pause and
     * resume them to force a reload.
     */
    private ActivityController<MyWalletActivity> wallet;
    private ActivityController<MoneyOutActivity> withdrawal;

    /** The Mine tab's wallet row opens the wallet, which shows the balance. */
    private MyWalletActivity openWallet(String money) {
        user = loggedInUser(1, 0, 0, 0);
        user.money = money;
        click(mainScreen(user), R.id.rl_mine_fg_qianbao);
        // Built from the intent the Mine row started, rather than taken with next, so that the
        // controller is kept for a later pause and resume.
        wallet = Robolectric.buildActivity(MyWalletActivity.class, opens(MyWalletActivity.class)).setup();
        await(() -> money.equals(text(wallet.get(), R.id.tv_my_wallet_jine)));
        return wallet.get();
    }

    /**
     * Opens the withdrawal screen from the current wallet and returns it only once both its user
     * info and its wallet response have loaded, since the withdrawal checks read them; calling it
     * again gives a freshly loaded screen.
     */
    private MoneyOutActivity moneyOut() {
        click(wallet.get(), R.id.rl_my_wallet_tixian);
        withdrawal = Robolectric.buildActivity(MoneyOutActivity.class, opens(MoneyOutActivity.class)).setup();
        MoneyOutActivity screen = withdrawal.get();
        await(() -> screen.mInfoResp != null && screen.mMyWalletResp != null);
        return screen;
    }

    /**
     * Fills in and saves the add-account form reached from the given link, waits for the form to
     * close, and expects the 操作成功 toast.
     */
    private static void addAccount(Activity from, int link, String name, String number) {
        click(from, link);
        AddZfbOrYhkActivity add = next(AddZfbOrYhkActivity.class);
        type(add, R.id.edit_add_name, name);
        type(add, R.id.edit_add_zhanghao, number);
        click(add, R.id.tv_save);
        await(add::isFinishing);
        assertEquals("操作成功", toast());
    }

    /** Opens the add-account screen from the link and saves it empty, then with a name only: it asks for each. */
    private static AddZfbOrYhkActivity checkAccountForm(Activity from, int link, String askName, String askNumber) {
        click(from, link);
        AddZfbOrYhkActivity add = next(AddZfbOrYhkActivity.class);
        click(add, R.id.tv_save);
        assertEquals(askName, toast());
        type(add, R.id.edit_add_name, "赵六");
        click(add, R.id.tv_save);
        assertEquals(askNumber, toast());
        return add;
    }

    /**
     * A method of 0 leaves the payout method untouched, for checks that fire before a method is
     * needed; any other value is a view id that is clicked to pick the method.
     */
    private static void withdraw(MoneyOutActivity screen, String amount, int method) {
        type(screen, R.id.edit_tx_num, amount);
        if (method != 0) {
            click(screen, method);
        }
        click(screen, R.id.tv_tixian);
    }

    @Test
    public void withdrawsToANewAlipayAccountAndTheBalanceDrops() {
        openWallet("100.00");
        MoneyOutActivity out = moneyOut();
        assertEquals("可提现金额￥100.00", ((EditText) out.findViewById(R.id.edit_tx_num)).getHint().toString());
        addAccount(out, R.id.tv_withdrawal_add_zfb, "赵六", "zhaoliu@example.com");
        // Pausing and resuming makes the withdrawal screen reload, so the Alipay link then shows
        // the new account's name.
        withdrawal.pause().resume();
        await(() -> "赵六".equals(text(withdrawal.get(), R.id.tv_withdrawal_add_zfb)));
        withdraw(out, "30", R.id.ll_pay_zfb);
        next(OutMoneySuccessActivity.class);
        // Taking 30 from 100.00 leaves 70.00 in the stored balance, before the wallet screen is
        // even reloaded.
        assertEquals("70.00", user.money);
        wallet.pause().resume();
        await(() -> "70.00".equals(text(wallet.get(), R.id.tv_my_wallet_jine)));

        click(wallet.get(), R.id.rl_my_wallet_jilv);
        AccountLogActivity log = next(AccountLogActivity.class);
        await(() -> shownTexts(log).contains("-￥30.00"));
        assertTrue(shownTexts(log).containsAll(List.of("提现到支付宝", "审核中")));
    }

    @Test
    public void payoutAccountsAreAddedAndEdited() {
        openWallet("0.00");
        click(wallet.get(), R.id.rl_my_wallet_zhanghao);
        ActivityController<AccountListActivity> list =
                Robolectric.buildActivity(AccountListActivity.class, opens(AccountListActivity.class)).setup();
        AccountListActivity accounts = list.get();
        await(() -> accounts.mInfoResp != null);
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.layout_empty).getVisibility());

        MoneyOutActivity out = moneyOut();
        AddZfbOrYhkActivity add = checkAccountForm(out, R.id.tv_withdrawal_add_yhk, "请输入持卡人姓名", "请输入银行卡账号");
        assertEquals("添加银行卡", text(add, R.id.head_bar_title));
        addAccount(out, R.id.tv_withdrawal_add_yhk, "赵六", "6222000011112222");

        list.pause().resume();
        await(() -> "6222000011112222".equals(text(accounts, R.id.tv_yhk_zhanghao)));
        assertEquals(View.GONE, accounts.findViewById(R.id.ll_zfb).getVisibility());
        click(accounts, R.id.tv_yhk_bianji);
        add = next(AddZfbOrYhkActivity.class);
        assertEquals("编辑银行卡", text(add, R.id.head_bar_title));
        assertEquals("6222000011112222", text(add, R.id.edit_add_zhanghao));
        type(add, R.id.edit_add_zhanghao, "6222000033334444");
        click(add, R.id.tv_save);
        await(add::isFinishing);
        list.pause().resume();
        await(() -> "6222000033334444".equals(text(accounts, R.id.tv_yhk_zhanghao)));
    }

    @Test
    public void recordsArePagedTenAtATime() {
        logIn(backend.store().userByMobile("13800000002"));
        AccountLogActivity log = launch(AccountLogActivity.class);
        // This user has 12 records: a first page of 10, then a second of 2, and a third request
        // toasts 暂无更多数据 while the count stays at 12.
        await(() -> log.mAdapter != null && log.mAdapter.getItemCount() == 10);
        loadMore(log.refreshLayoutShop);
        await(() -> log.mAdapter.getItemCount() == 12);
        loadMore(log.refreshLayoutShop);
        await(() -> "暂无更多数据".equals(toast()));
        assertEquals(12, log.mAdapter.getItemCount());
        refreshKeepsOneDivider(log.refreshLayoutShop, log.rvShopFg);
    }

    @Test
    public void aPageThatComesBeforeTheFirstIsShownAsTheFirst() {
        logIn(backend.store().userByMobile("13800000002"));
        // Only the first account-log request fails, so the list starts empty and load-more fetches
        // the next page; with 12 records at ten per page that page holds 2 rows, which become the
        // whole list.
        failNext("get_account_log");
        AccountLogActivity log = launch(AccountLogActivity.class);
        expectToast("服务繁忙");
        loadMore(log.refreshLayoutShop);
        await(() -> log.mAdapter != null && log.mAdapter.getItemCount() == 2);
    }

    @Test
    public void withdrawalsAreChecked() {
        openWallet("50.00");
        // The withdrawal screen's user-data fetch fails, so the screen has no balance and rejects
        // any amount with 获取余额异常.
        failNext("get_user_data");
        click(wallet.get(), R.id.rl_my_wallet_tixian);
        MoneyOutActivity noBalance = next(MoneyOutActivity.class);
        expectToast("服务繁忙");
        withdraw(noBalance, "20", 0);
        assertEquals("获取余额异常", toast());

        MoneyOutActivity out = moneyOut();
        // The checks fire in this order: empty amount, an amount above the 50.00 balance (80), no
        // method chosen, then each method without an account; each call fixes only the previous
        // fault.
        withdraw(out, "", 0);
        assertEquals("请输入提现金额", toast());
        withdraw(out, "80", 0);
        assertEquals("提现金额不能大于余额", toast());
        withdraw(out, "20", 0);
        assertEquals("请输入提现方式", toast());
        withdraw(out, "20", R.id.ll_pay_zfb);
        assertEquals("请先添加支付宝账号", toast());
        withdraw(out, "20", R.id.ll_pay_yhk);
        assertEquals("请先添加银行卡账号", toast());

        checkAccountForm(out, R.id.tv_withdrawal_add_zfb, "请输入支付宝姓名", "请输入支付宝账号");
        addAccount(out, R.id.tv_withdrawal_add_zfb, "赵六", "zhaoliu@example.com");
        out = moneyOut();
        withdraw(out, "0", R.id.ll_pay_zfb);
        // Once an account exists, a zero amount is rejected only after a wait, and the stored
        // balance stays at 50.00.
        await(() -> "提现金额必须大于0".equals(toast()));
        assertEquals("50.00", user.money);
    }
}
