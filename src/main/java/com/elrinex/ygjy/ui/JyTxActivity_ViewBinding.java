/*
 * Binds JyTxActivity's annotated view fields to views found in its layout, and wires the back
 * button's click to onClick through a debounced listener. The one-argument constructor searches
 * the window's decor view. unbind nulls each bound field and removes the click listener, and it
 * may run only once: a second call throws IllegalStateException.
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

public class JyTxActivity_ViewBinding implements Unbinder {
  private JyTxActivity target;

  private View headBarBackView;

  public JyTxActivity_ViewBinding(JyTxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JyTxActivity_ViewBinding(final JyTxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    // The view is kept so unbind can detach its click listener.
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.tvJyTxAddress = Utils.findRequiredViewAsType(source, R.id.tv_jyTx_address, "field 'tvJyTxAddress'", TextView.class);
    target.rvJyTxFg = Utils.findRequiredViewAsType(source, R.id.rv_jyTx_fg, "field 'rvJyTxFg'", RecyclerView.class);
    target.refreshLayoutJyTx = Utils.findRequiredViewAsType(source, R.id.refreshLayout_jyTx, "field 'refreshLayoutJyTx'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JyTxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call fails the null check above.
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.tvJyTxAddress = null;
    target.rvJyTxFg = null;
    target.refreshLayoutJyTx = null;
    target.layoutEmpty = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
