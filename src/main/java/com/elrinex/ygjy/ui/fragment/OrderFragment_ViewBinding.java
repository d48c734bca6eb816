/*
 * Looks up OrderFragment's eight view fields in the inflated view and sends clicks on both header
 * TextViews to target.onClick. The clicks go through DebouncingOnClickListener, which ignores
 * clicks repeated in quick succession. The two clickable views are kept in fields so that unbind
 * can remove their listeners after nulling the target's fields. unbind nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrinex.ygjy.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View jiuyuanTabView;

  private View shopTabView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate calls because the same view is needed both as a
    // typed field and as the owner of a click listener.
    view = Utils.findRequiredView(source, R.id.tv_order_fg_jiuyuan, "field 'tvOrderFgJiuyuan' and method 'onClick'");
    target.tvOrderFgJiuyuan = Utils.castView(view, R.id.tv_order_fg_jiuyuan, "field 'tvOrderFgJiuyuan'", TextView.class);
    jiuyuanTabView = view;
    // target is final so that this anonymous listener can call back into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_fg_shop, "field 'tvOrderFgShop' and method 'onClick'");
    target.tvOrderFgShop = Utils.castView(view, R.id.tv_order_fg_shop, "field 'tvOrderFgShop'", TextView.class);
    shopTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingTabLayoutJiuyuan = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout_jiuyuan, "field 'slidingTabLayoutJiuyuan'", SlidingTabLayout.class);
    target.slidingTabLayoutShop = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout_shop, "field 'slidingTabLayoutShop'", SlidingTabLayout.class);
    target.jiuyuanVp = Utils.findRequiredViewAsType(source, R.id.jiuyuan_vp, "field 'jiuyuanVp'", ViewPager.class);
    target.llJiuyuan = Utils.findRequiredViewAsType(source, R.id.ll_jiuyuan, "field 'llJiuyuan'", LinearLayout.class);
    target.shopVp = Utils.findRequiredViewAsType(source, R.id.shop_vp, "field 'shopVp'", ViewPager.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderFgJiuyuan = null;
    target.tvOrderFgShop = null;
    target.slidingTabLayoutJiuyuan = null;
    target.slidingTabLayoutShop = null;
    target.jiuyuanVp = null;
    target.llJiuyuan = null;
    target.shopVp = null;
    target.llShop = null;

    // Removing the listeners means the views no longer point at listeners that call the fragment
    // once the binding is released.
    jiuyuanTabView.setOnClickListener(null);
    jiuyuanTabView = null;
    shopTabView.setOnClickListener(null);
    shopTabView = null;
  }
}
