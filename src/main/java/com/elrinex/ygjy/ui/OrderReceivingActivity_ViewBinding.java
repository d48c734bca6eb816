/*
 * Connects OrderReceivingActivity to its layout. The constructor looks up the back button, title,
 * list, refresh layout and empty view by id and stores them in the activity's fields. It also
 * gives the back button and both filter views a debounced listener that calls target.onClick.
 * unbind clears those fields, removes the three listeners and throws if called a second time.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderReceivingActivity_ViewBinding implements Unbinder {
  private OrderReceivingActivity target;

  /**
   * These keep the three clicked views so unbind can detach their listeners; the two filter views
   * have no activity field and are held only here.
   */
  private View headBarBackView;

  private View shaixuanView;

  private View ivShaixuanView;

  public OrderReceivingActivity_ViewBinding(OrderReceivingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderReceivingActivity_ViewBinding(final OrderReceivingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw IllegalStateException
    // naming the field, so layout errors show up as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.rvShopFg = Utils.findRequiredViewAsType(source, R.id.rv_shop_fg, "field 'rvShopFg'", RecyclerView.class);
    target.refreshLayoutShop = Utils.findRequiredViewAsType(source, R.id.refreshLayout_shop, "field 'refreshLayoutShop'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // Both filter views route to the same onClick, which handles their two ids together.
    view = Utils.findRequiredView(source, R.id.shaixuan, "method 'onClick'");
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shaixuan, "method 'onClick'");
    ivShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderReceivingActivity target = this.target;
    // target doubles as the released marker: after the first unbind it is null, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.rvShopFg = null;
    target.refreshLayoutShop = null;
    target.layoutEmpty = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
    ivShaixuanView.setOnClickListener(null);
    ivShaixuanView = null;
  }
}
