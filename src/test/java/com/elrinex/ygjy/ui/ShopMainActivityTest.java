/*
 * Opens the shop from the home tab as a certified user-side account and checks the category
 * titles, the goods grid of the first category page and a goods detail. The grid pages 10 goods at
 * a time: 12 after one load-more, then a no-more-data toast. The second test opens goods 2
 * directly for an uncertified account, whose buy button leads to CertificationActivity with
 * auth_status 0.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Browse the shop (categories, goods, goods detail); buying needs certification. */
@RunWith(RobolectricTestRunner.class)
public class ShopMainActivityTest extends ShopTestBase {

    @Test
    public void showsATabPerCategoryPagedGoodsAndTheirDetail() {
        User user = loggedInUser(2, 0, 2, 0);
        click(mainScreen(user), R.id.ll_home_shop);
        ShopMainActivity shop = next(ShopMainActivity.class);
        await(() -> shownTexts(shop).containsAll(Arrays.asList("救援装备", "车载用品", "应急物资")));
        ViewPager pages = shop.findViewById(R.id.vp);
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        RecyclerView grid = page.findViewById(R.id.rv_shop_fg);
        List<String> first = rowTexts(grid, 0);
        // Row 0's texts in layout order: the name, two prices and the sales count.
        assertEquals(Arrays.asList("多功能救援工具套装", "￥59.00", "￥79.00", "累计销量:36"), first);
        assertEquals(10, grid.getAdapter().getItemCount());
        loadMore(page.findViewById(R.id.refreshLayout_shop));
        await(() -> grid.getAdapter().getItemCount() == 12);
        loadMore(page.findViewById(R.id.refreshLayout_shop));
        expectToast("暂无更多数据");

        click(rowView(grid, 0));
        GoodsInfoActivity info = next(GoodsInfoActivity.class);
        // The detail texts are read only once the goods response has arrived in mGoodsInfoResp.
        await(() -> info.mGoodsInfoResp != null);
        assertTrue(shownTexts(info).containsAll(Arrays.asList("多功能救援工具套装", "59.00", "79.00", "已售36", "库存38", "邮费:10.00", "1/3")));
        WebView html = info.findViewById(R.id.webView_goods);
        // The description is loaded as HTML data and read back through Robolectric's WebView
        // shadow.
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("含破窗锤、割绳刀、撬棍"));
    }

    @Test
    public void buyingWithoutCertificationOpensCertification() {
        User user = loggedInUser(2, 0, 0, 0);
        mainScreen(user);
        GoodsInfoActivity info = launch(new Intent(app(), GoodsInfoActivity.class).putExtra("id", "2"));
        await(() -> info.mGoodsInfoResp != null);
        // Goods 2 shows 包邮 where a freight amount would stand.
        assertTrue(shownTexts(info).contains("包邮"));
        click(info, R.id.tv_goods_info_bug);
        CertificationActivity certification = next(CertificationActivity.class);
        assertEquals(0, certification.getIntent().getIntExtra("auth_status", -1));
    }
}
