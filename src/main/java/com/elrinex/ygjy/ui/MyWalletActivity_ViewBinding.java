/*
 * Links MyWalletActivity's annotated fields and its onClick handler to views found under a root
 * view, and undoes that link in unbind. The constructor looks up each view by id and casts the
 * ones that back a field to the declared type. It then attaches a debouncing click listener that
 * forwards the click to target.onClick. Each clickable view is also kept in its own field so
 * unbind can detach its listener later.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View viewTixian;

  private View viewZhanghao;

  private View viewJilv;

  private View viewBack;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.tvMyWalletJine = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_jine, "field 'tvMyWalletJine'", TextView.class);
    // findRequiredView throws when the id is missing, so a layout without one of these views fails
    // at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.rl_my_wallet_tixian, "field 'rlMyWalletTixian' and method 'onClick'");
    target.rlMyWalletTixian = Utils.castView(view, R.id.rl_my_wallet_tixian, "field 'rlMyWalletTixian'", RelativeLayout.class);
    viewTixian = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one double
    // tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wallet_zhanghao, "field 'rlMyWalletZhanghao' and method 'onClick'");
    target.rlMyWalletZhanghao = Utils.castView(view, R.id.rl_my_wallet_zhanghao, "field 'rlMyWalletZhanghao'", RelativeLayout.class);
    viewZhanghao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wallet_jilv, "field 'rlMyWalletJilv' and method 'onClick'");
    target.rlMyWalletJilv = Utils.castView(view, R.id.rl_my_wallet_jilv, "field 'rlMyWalletJilv'", RelativeLayout.class);
    viewJilv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button gets a listener but no field on the target, so it is held only in viewBack
    // for unbind to clear.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // This guards against a second unbind: the first call sets target to null, so any later call
    // throws here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarTitle = null;
    target.tvMyWalletJine = null;
    target.rlMyWalletTixian = null;
    target.rlMyWalletZhanghao = null;
    target.rlMyWalletJilv = null;

    // Listeners are removed from the views as well as the references being dropped, so a tap after
    // unbind no longer reaches the activity's onClick.
    viewTixian.setOnClickListener(null);
    viewTixian = null;
    viewZhanghao.setOnClickListener(null);
    viewZhanghao = null;
    viewJilv.setOnClickListener(null);
    viewJilv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
