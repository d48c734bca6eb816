/*
 * Binds and unbinds the three annotated view fields of OrderSonTwoHelpFragment. The constructor
 * looks up each view by id in the inflated layout and casts it to the field's type, throwing if
 * any view is missing. unbind drops the target and sets each field to null.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderSonTwoHelpFragment_ViewBinding implements Unbinder {
  private OrderSonTwoHelpFragment target;

  public OrderSonTwoHelpFragment_ViewBinding(OrderSonTwoHelpFragment target, View source) {
    this.target = target;

    target.rvShopFg = Utils.findRequiredViewAsType(source, R.id.rv_shop_fg, "field 'rvShopFg'", RecyclerView.class);
    target.refreshLayoutShop = Utils.findRequiredViewAsType(source, R.id.refreshLayout_shop, "field 'refreshLayoutShop'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSonTwoHelpFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields are set to null, so a second unbind throws
    // IllegalStateException.
    this.target = null;

    target.rvShopFg = null;
    target.refreshLayoutShop = null;
    target.layoutEmpty = null;
  }
}
