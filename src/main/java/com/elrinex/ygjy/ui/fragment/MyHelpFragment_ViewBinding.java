/*
 * Looks up MyHelpFragment's three view fields by id in the inflated view, failing if a view is
 * missing or of the wrong type, and nulls the fields again in unbind.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyHelpFragment_ViewBinding implements Unbinder {
  private MyHelpFragment target;

  public MyHelpFragment_ViewBinding(MyHelpFragment target, View source) {
    this.target = target;

    target.rvShopFg = Utils.findRequiredViewAsType(source, R.id.rv_shop_fg, "field 'rvShopFg'", RecyclerView.class);
    target.refreshLayoutShop = Utils.findRequiredViewAsType(source, R.id.refreshLayout_shop, "field 'refreshLayoutShop'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyHelpFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopFg = null;
    target.refreshLayoutShop = null;
    target.layoutEmpty = null;
  }
}
