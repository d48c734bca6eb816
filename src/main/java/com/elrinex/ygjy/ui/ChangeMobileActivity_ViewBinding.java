/*
 * Binds ChangeMobileActivity's seven view fields and routes taps on the back arrow, the code
 * button and the change button to its onClick. Lookups run against the given root, the window
 * decor view by default, and fail if an id is missing. unbind nulls the fields, detaches the three
 * listeners and may run only once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  /**
   * The three clickable views are kept here so unbind can clear their listeners after the activity
   * fields are nulled.
   */
  private View headBarBackClickView;
  private View phoneCodeClickView;
  private View changeClickView;

  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackClickView = view;
    // Debounced listener: taps that come before the main thread runs the re-enable step queued
    // after the last accepted tap are dropped. A quick double tap on the code button therefore
    // does not start two countdowns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without listeners are found and cast in one call.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.editChangePwd = Utils.findRequiredViewAsType(source, R.id.edit_change_pwd, "field 'editChangePwd'", EditText.class);
    target.editChangePhone = Utils.findRequiredViewAsType(source, R.id.edit_change_phone, "field 'editChangePhone'", EditText.class);
    target.editChangeSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_change_smsCode, "field 'editChangeSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onClick'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    phoneCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    changeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // Throws on a second call, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.editChangePwd = null;
    target.editChangePhone = null;
    target.editChangeSmsCode = null;
    target.tvPhoneCode = null;
    target.tvChange = null;

    // Clearing the listeners removes the anonymous classes' hold on the activity through target.
    headBarBackClickView.setOnClickListener(null);
    headBarBackClickView = null;
    phoneCodeClickView.setOnClickListener(null);
    phoneCodeClickView = null;
    changeClickView.setOnClickListener(null);
    changeClickView = null;
  }
}
