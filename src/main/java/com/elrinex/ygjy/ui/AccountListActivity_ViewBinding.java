/*
 * Binds AccountListActivity's eight view fields from its layout. Clicks on the back button and the
 * two edit buttons go to the activity's onClick(View). Those three buttons are found with
 * findRequiredView but have no field on the activity, so this class keeps them itself for unbind()
 * to clear their listeners.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class AccountListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private AccountListActivity target;

  private View headBarBackView;

  private View zfbEditView;

  private View yhkEditView;

  public AccountListActivity_ViewBinding(AccountListActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
    this.target = target;

    View view;
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.tvZfbName = Utils.findRequiredViewAsType(source, R.id.tv_zfb_name, "field 'tvZfbName'", TextView.class);
    target.tvZfbZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zfb_zhanghao, "field 'tvZfbZhanghao'", TextView.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.tvYhkName = Utils.findRequiredViewAsType(source, R.id.tv_yhk_name, "field 'tvYhkName'", TextView.class);
    target.tvYhkZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_yhk_zhanghao, "field 'tvYhkZhanghao'", TextView.class);
    target.llYhk = Utils.findRequiredViewAsType(source, R.id.ll_yhk, "field 'llYhk'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // The description mentions only the method because this view has no field; a missing id still
    // throws with that text.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "method 'onClick'");
    headBarBackView = view;
    // Each click goes through the debouncing listener, which ignores further clicks until a
    // re-enable posted to the main thread runs, so rapid taps cannot start two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_bianji, "method 'onClick'");
    zfbEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhk_bianji, "method 'onClick'");
    yhkEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountListActivity target = this.target;
    // Calling unbind() twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarTitle = null;
    target.tvZfbName = null;
    target.tvZfbZhanghao = null;
    target.llZfb = null;
    target.tvYhkName = null;
    target.tvYhkZhanghao = null;
    target.llYhk = null;
    target.layoutEmpty = null;

    // Listeners are removed so the views no longer reference the activity through them.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    zfbEditView.setOnClickListener(null);
    zfbEditView = null;
    yhkEditView.setOnClickListener(null);
    yhkEditView = null;
  }
}
