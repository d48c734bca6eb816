/*
 * Binds three views from OrderSonShopFragment's inflated layout to its fields by id and can clear
 * them again. The constructor looks each id up in source and casts it, failing if a view is
 * missing or of another type. unbind nulls the fields.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderSonShopFragment_ViewBinding implements Unbinder {
  private OrderSonShopFragment target;

  @UiThread
  public OrderSonShopFragment_ViewBinding(OrderSonShopFragment target, View source) {
    this.target = target;

    target.rvShopFg = Utils.findRequiredViewAsType(source, R.id.rv_shop_fg, "field 'rvShopFg'", RecyclerView.class);
    target.refreshLayoutShop = Utils.findRequiredViewAsType(source, R.id.refreshLayout_shop, "field 'refreshLayoutShop'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSonShopFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopFg = null;
    target.refreshLayoutShop = null;
    target.layoutEmpty = null;
  }
}
