/*
 * Finds the head bar and the detail views under source and stores them on SeekInfoActivity. The
 * back button's view is also kept here with a debouncing listener, so unbind can detach it after
 * the activity's fields are cleared. Binding is done once per instance; unbind is allowed once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

/**
 * Binds the head bar and the five detail views into SeekInfoActivity. A tap on back calls
 * onClick(), which finishes the screen.
 */
public class SeekInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which lets a repeated unbind be detected.
   */
  private SeekInfoActivity target;

  private View headBarBackView;

  public SeekInfoActivity_ViewBinding(SeekInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listener below captures it.
   */
  public SeekInfoActivity_ViewBinding(final SeekInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException that names this field and method.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, so which view was clicked is not passed on.
        target.onClick();
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    // findRequiredViewAsType finds and casts in one step and throws if the type does not match.
    target.ivSeekInfoImage = Utils.findRequiredViewAsType(source, R.id.iv_seek_info_image, "field 'ivSeekInfoImage'", ImageView.class);
    target.tvSeekInfoName = Utils.findRequiredViewAsType(source, R.id.tv_seek_info_name, "field 'tvSeekInfoName'", TextView.class);
    target.tvSeekInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_seek_info_sex, "field 'tvSeekInfoSex'", TextView.class);
    target.tvSeekInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_seek_info_time, "field 'tvSeekInfoTime'", TextView.class);
    target.tvSeekInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_seek_info_address, "field 'tvSeekInfoAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SeekInfoActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.ivSeekInfoImage = null;
    target.tvSeekInfoName = null;
    target.tvSeekInfoSex = null;
    target.tvSeekInfoTime = null;
    target.tvSeekInfoAddress = null;

    // Removing the listener drops its hold on the activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
