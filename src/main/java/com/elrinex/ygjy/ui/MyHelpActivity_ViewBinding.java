/*
 * Binds MyHelpActivity's tab layout, pager, back button and title from the given root view. It
 * forwards back-button clicks, debounced, to onClick(), which finishes the activity. unbind clears
 * those four fields and the back listener, and it throws if called twice.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrinex.ygjy.R;

public class MyHelpActivity_ViewBinding implements Unbinder {
  private MyHelpActivity target;

  /**
   * Kept only so unbind can remove the back listener.
   */
  private View headBarBackView;

  public MyHelpActivity_ViewBinding(MyHelpActivity target) {
    // The decor view root lets every id be found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MyHelpActivity_ViewBinding(final MyHelpActivity target, View source) {
    this.target = target;

    View view;
    target.slidingTabLayoutJiuyuan = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout_jiuyuan, "field 'slidingTabLayoutJiuyuan'", SlidingTabLayout.class);
    target.jiuyuanVp = Utils.findRequiredViewAsType(source, R.id.jiuyuan_vp, "field 'jiuyuanVp'", ViewPager.class);
    // The back view is both a field and a click target, so it is found once and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.slidingTabLayoutJiuyuan = null;
    target.jiuyuanVp = null;
    target.headBarBack = null;
    target.headBarTitle = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
