/*
 * Finds the back button, title, tab layout and pager under source and stores them on SeekActivity.
 * Only the back button gets a listener, kept here so unbind can remove it.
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

/**
 * Binds the back button, the title, the tab layout and the pager into SeekActivity. A tap on back
 * calls onClick(), which finishes the screen.
 */
public class SeekActivity_ViewBinding implements Unbinder {
  private SeekActivity target;

  /**
   * Kept separately because unbind clears target.headBarBack before detaching the listener.
   */
  private View headBarBackView;

  public SeekActivity_ViewBinding(SeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeekActivity_ViewBinding(final SeekActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field and method when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the clicked view is dropped.
        target.onClick();
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.slidingTabLayoutSeek = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout_seek, "field 'slidingTabLayoutSeek'", SlidingTabLayout.class);
    target.seekVp = Utils.findRequiredViewAsType(source, R.id.seek_vp, "field 'seekVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SeekActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.slidingTabLayoutSeek = null;
    target.seekVp = null;

    // Detaching the listener drops its reference to the activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
