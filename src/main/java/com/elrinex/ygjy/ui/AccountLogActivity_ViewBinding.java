/*
 * Binds AccountLogActivity's title, list, refresh layout and empty placeholder from its layout.
 * Back-button clicks go to the activity's no-argument onClick(), which is why the click handler
 * ignores the view it receives. unbind() clears those fields and the back button's listener, and
 * throws if called again.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountLogActivity_ViewBinding implements Unbinder {
  private AccountLogActivity target;

  private View headBarBackView;

  public AccountLogActivity_ViewBinding(AccountLogActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLogActivity_ViewBinding(final AccountLogActivity target, View source) {
    this.target = target;

    View view;
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.rvShopFg = Utils.findRequiredViewAsType(source, R.id.rv_shop_fg, "field 'rvShopFg'", RecyclerView.class);
    target.refreshLayoutShop = Utils.findRequiredViewAsType(source, R.id.refreshLayout_shop, "field 'refreshLayoutShop'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // The back button has no field on the activity, so it is kept here only for unbind() to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "method 'onClick'");
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccountLogActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarTitle = null;
    target.rvShopFg = null;
    target.refreshLayoutShop = null;
    target.layoutEmpty = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
