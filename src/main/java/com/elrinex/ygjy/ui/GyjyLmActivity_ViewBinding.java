/*
 * Connects GyjyLmActivity's annotated fields to views found by id and sends taps on the back icon
 * and the refresh text to its onClick(View); unbind undoes all of it. The one-argument constructor
 * searches the activity's decor view, while the two-argument one takes any root view. The two
 * clickable views are kept in fields so unbind can detach their listeners.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GyjyLmActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private GyjyLmActivity target;

  private View headBarBackView;

  private View tvGyjyLmShuaxinView;

  @UiThread
  public GyjyLmActivity_ViewBinding(GyjyLmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GyjyLmActivity_ViewBinding(final GyjyLmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout; the text names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // A debouncing listener, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.rvLmFg = Utils.findRequiredViewAsType(source, R.id.rv_lm_fg, "field 'rvLmFg'", RecyclerView.class);
    target.refreshLayoutMl = Utils.findRequiredViewAsType(source, R.id.refreshLayout_ml, "field 'refreshLayoutMl'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvGyjyLmAddress = Utils.findRequiredViewAsType(source, R.id.tv_gyjy_lm_address, "field 'tvGyjyLmAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gyjy_lm_shuaxin, "field 'tvGyjyLmShuaxin' and method 'onClick'");
    target.tvGyjyLmShuaxin = Utils.castView(view, R.id.tv_gyjy_lm_shuaxin, "field 'tvGyjyLmShuaxin'", TextView.class);
    tvGyjyLmShuaxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GyjyLmActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.rvLmFg = null;
    target.refreshLayoutMl = null;
    target.layoutEmpty = null;
    target.tvGyjyLmAddress = null;
    target.tvGyjyLmShuaxin = null;

    // Removing the listeners ends the views' reference to the activity through the click
    // callbacks.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvGyjyLmShuaxinView.setOnClickListener(null);
    tvGyjyLmShuaxinView = null;
  }
}
