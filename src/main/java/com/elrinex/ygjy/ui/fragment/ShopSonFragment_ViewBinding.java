/*
 * Binds ShopSonFragment's grid RecyclerView, SmartRefreshLayout and empty-state layout from its
 * root view and detaches them on unbind; the fragment's paging callbacks need these fields set
 * first.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopSonFragment_ViewBinding implements Unbinder {
  private ShopSonFragment target;

  @UiThread
  public ShopSonFragment_ViewBinding(ShopSonFragment target, View source) {
    this.target = target;

    // A missing id or a view of a different type makes this throw an exception naming rv_shop_fg,
    // so the layout and the field must stay in step.
    target.rv_shop_fg = Utils.findRequiredViewAsType(source, R.id.rv_shop_fg, "field 'rv_shop_fg'", RecyclerView.class);
    target.refreshLayout_shop = Utils.findRequiredViewAsType(source, R.id.refreshLayout_shop, "field 'refreshLayout_shop'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSonFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shop_fg = null;
    target.refreshLayout_shop = null;
    target.layoutEmpty = null;
  }
}
