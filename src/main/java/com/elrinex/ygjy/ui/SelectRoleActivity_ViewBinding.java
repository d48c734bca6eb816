/*
 * Binds the role-selection screen's six views into SelectRoleActivity's fields and sends a tap on
 * any of them to the activity's single onClick(View), which tells them apart by view id. Each view
 * is also kept in a private field here, so unbind can later detach its listener. unbind clears the
 * activity's fields and those listeners, and it can run only once per binding.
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

public class SelectRoleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SelectRoleActivity target;

  /**
   * Each *ClickView field holds a bound view only so unbind can remove its listener after the
   * activity's own field has been nulled.
   */
  private View headBarBackClickView;

  private View ivRoleYhdClickView;

  private View rvRoleYhdClickView;

  private View ivRoleJydClickView;

  private View rlRoleJydClickView;

  private View tvRoleCommitClickView;

  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    // Searches from the window's decor view, so every required id must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent.
    // A layout that drops the view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    // castView throws if the view found under this id is not an ImageView, which catches a layout
    // that swaps the widget type.
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackClickView = view;
    // The debouncing listener drops rapid repeat taps and then passes the tapped view to the
    // activity, whose onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_role_yhd, "field 'ivRoleYhd' and method 'onClick'");
    target.ivRoleYhd = Utils.castView(view, R.id.iv_role_yhd, "field 'ivRoleYhd'", ImageView.class);
    ivRoleYhdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_role_yhd, "field 'rvRoleYhd' and method 'onClick'");
    target.rvRoleYhd = Utils.castView(view, R.id.rv_role_yhd, "field 'rvRoleYhd'", RelativeLayout.class);
    rvRoleYhdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_role_jyd, "field 'ivRoleJyd' and method 'onClick'");
    target.ivRoleJyd = Utils.castView(view, R.id.iv_role_jyd, "field 'ivRoleJyd'", ImageView.class);
    ivRoleJydClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_role_jyd, "field 'rlRoleJyd' and method 'onClick'");
    target.rlRoleJyd = Utils.castView(view, R.id.rl_role_jyd, "field 'rlRoleJyd'", RelativeLayout.class);
    rlRoleJydClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role_commit, "field 'tvRoleCommit' and method 'onClick'");
    target.tvRoleCommit = Utils.castView(view, R.id.tv_role_commit, "field 'tvRoleCommit'", TextView.class);
    tvRoleCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoleActivity target = this.target;
    // A second call to unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.ivRoleYhd = null;
    target.rvRoleYhd = null;
    target.ivRoleJyd = null;
    target.rlRoleJyd = null;
    target.tvRoleCommit = null;

    // Each anonymous listener captures the activity, so detaching it means the view no longer
    // points back to that activity.
    headBarBackClickView.setOnClickListener(null);
    headBarBackClickView = null;
    ivRoleYhdClickView.setOnClickListener(null);
    ivRoleYhdClickView = null;
    rvRoleYhdClickView.setOnClickListener(null);
    rvRoleYhdClickView = null;
    ivRoleJydClickView.setOnClickListener(null);
    ivRoleJydClickView = null;
    rlRoleJydClickView.setOnClickListener(null);
    rlRoleJydClickView = null;
    tvRoleCommitClickView.setOnClickListener(null);
    tvRoleCommitClickView = null;
  }
}
