/*
 * Wires SettingActivity to its layout. Seven views go into the activity's fields, and nine views
 * get a listener that sends taps to the activity's onClick(View). The yhxy, zhzx, yszc and xfc
 * rows have no field, so they are looked up only to attach a listener. headBarTitle and tvSettingV
 * are bound without a listener. Every view with a listener is also held here so unbind can detach
 * it, and a second unbind throws IllegalStateException.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is rejected.
   */
  private SettingActivity target;

  /**
   * Each *ClickView field keeps a view only so unbind can clear its listener. This includes the
   * four rows that have no field in the activity.
   */
  private View headBarBackClickView;

  private View rlSettingXgmmClickView;

  private View rlSettingAboutUsClickView;

  private View rlSettingQxglClickView;

  private View tvLoginOutClickView;

  private View rlSettingYhxyClickView;

  private View rlSettingZhzxClickView;

  private View rlSettingYszcClickView;

  private View rlSettingXfcClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, this description goes into the exception text, naming both the field
    // and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackClickView = view;
    // The debounced listener ignores a quick repeat tap, so one double tap cannot run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only view: it is type-checked and stored, but gets no listener and no click-view
    // field.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_xgmm, "field 'rlSettingXgmm' and method 'onClick'");
    target.rlSettingXgmm = Utils.castView(view, R.id.rl_setting_xgmm, "field 'rlSettingXgmm'", RelativeLayout.class);
    rlSettingXgmmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_aboutUs, "field 'rlSettingAboutUs' and method 'onClick'");
    target.rlSettingAboutUs = Utils.castView(view, R.id.rl_setting_aboutUs, "field 'rlSettingAboutUs'", RelativeLayout.class);
    rlSettingAboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_qxgl, "field 'rlSettingQxgl' and method 'onClick'");
    target.rlSettingQxgl = Utils.castView(view, R.id.rl_setting_qxgl, "field 'rlSettingQxgl'", RelativeLayout.class);
    rlSettingQxglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginOut, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_loginOut, "field 'tvLoginOut'", TextView.class);
    tvLoginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also display-only. Its text is set in the activity's initView.
    target.tvSettingV = Utils.findRequiredViewAsType(source, R.id.tv_setting_v, "field 'tvSettingV'", TextView.class);
    // Click-only row: the activity has no field for it, so only the listener is attached and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_setting_yhxy, "method 'onClick'");
    rlSettingYhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_zhzx, "method 'onClick'");
    rlSettingZhzxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_yszc, "method 'onClick'");
    rlSettingYszcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_xfc, "method 'onClick'");
    rlSettingXfcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call is rejected even if the steps below fail
    // partway.
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.rlSettingXgmm = null;
    target.rlSettingAboutUs = null;
    target.rlSettingQxgl = null;
    target.tvLoginOut = null;
    target.tvSettingV = null;

    // Each anonymous listener captures the activity, so detaching it means the view no longer
    // points back to that activity.
    headBarBackClickView.setOnClickListener(null);
    headBarBackClickView = null;
    rlSettingXgmmClickView.setOnClickListener(null);
    rlSettingXgmmClickView = null;
    rlSettingAboutUsClickView.setOnClickListener(null);
    rlSettingAboutUsClickView = null;
    rlSettingQxglClickView.setOnClickListener(null);
    rlSettingQxglClickView = null;
    tvLoginOutClickView.setOnClickListener(null);
    tvLoginOutClickView = null;
    rlSettingYhxyClickView.setOnClickListener(null);
    rlSettingYhxyClickView = null;
    rlSettingZhzxClickView.setOnClickListener(null);
    rlSettingZhzxClickView = null;
    rlSettingYszcClickView.setOnClickListener(null);
    rlSettingYszcClickView = null;
    rlSettingXfcClickView.setOnClickListener(null);
    rlSettingXfcClickView = null;
  }
}
