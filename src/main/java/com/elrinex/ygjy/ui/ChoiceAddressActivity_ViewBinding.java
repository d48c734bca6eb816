/*
 * Connects ChoiceAddressActivity's annotated fields and its click handler to views. Each view is
 * looked up by id in the source hierarchy and cast to its field's type. Clicks on the back and
 * add-address views are routed to target.onClick. unbind nulls the fields and detaches both
 * listeners.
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

public class ChoiceAddressActivity_ViewBinding implements Unbinder {
  private ChoiceAddressActivity target;

  private View headBarBackView;

  private View tvAddAddressView;

  public ChoiceAddressActivity_ViewBinding(ChoiceAddressActivity target) {
    // Searches the activity's decor view, which covers the full window.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceAddressActivity_ViewBinding(final ChoiceAddressActivity target, View source) {
    this.target = target;

    View view;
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
    // Every lookup is required, so a layout missing any of these ids throws during binding instead
    // of leaving a field null.
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.rv_address_fg = Utils.findRequiredViewAsType(source, R.id.rv_address_fg, "field 'rv_address_fg'", RecyclerView.class);
    target.refreshLayout_address = Utils.findRequiredViewAsType(source, R.id.refreshLayout_address, "field 'refreshLayout_address'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // tv_add_address has no field in the activity; it is bound only for its click, which is why
    // the message mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
    tvAddAddressView = view;
    // The debouncing listener drops clicks that arrive before the current one is handled, so a
    // quick double tap does not open AddAddressActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceAddressActivity target = this.target;
    // Unbinding twice throws, since the first call clears target. tv_add_address is not among the
    // cleared fields because the activity has no field for it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.rv_address_fg = null;
    target.refreshLayout_address = null;
    target.layoutEmpty = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
