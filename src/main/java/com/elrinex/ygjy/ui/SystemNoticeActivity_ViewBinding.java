/*
 * Connects SystemNoticeActivity's annotated fields and back-button handler to views in its layout.
 * The constructor looks up each required view by id and casts it to the field's type. It also
 * routes taps on the back button through a debouncing listener to the activity's onClick. unbind
 * reverses this once: it nulls every field and removes the listener.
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

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  private View headBarBackView;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    // When only the activity is given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SystemNoticeActivity_ViewBinding(final SystemNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout. The message string names the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    // The view is kept so that unbind can remove the click listener later.
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.rvNoticeFg = Utils.findRequiredViewAsType(source, R.id.rv_notice_fg, "field 'rvNoticeFg'", RecyclerView.class);
    target.refreshLayoutNotice = Utils.findRequiredViewAsType(source, R.id.refreshLayout_notice, "field 'refreshLayoutNotice'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // Because the first unbind nulls target, any later call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.rvNoticeFg = null;
    target.refreshLayoutNotice = null;
    target.layoutEmpty = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
