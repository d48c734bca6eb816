/*
 * Connects LoginActivity's seven view fields to its layout and routes four of them to its onClick.
 * The constructor finds each view by id under the given root. Each clickable view is both assigned
 * to its field and stored here, so unbind can later null the fields and detach the listeners. A
 * second unbind is refused.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

/**
 * Binds LoginActivity's seven views and routes the clicks on forgot-password, login, register and
 * the agreement link to its onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginWjmmView;

  private View tvGoToLoginView;

  private View tvLoginZcView;

  private View tvYhxyView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, which works only after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The string argument appears only in the exception thrown when the view is missing or of
    // another type.
    target.editLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'editLoginPhone'", EditText.class);
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_wjmm, "field 'tvLoginWjmm' and method 'onClick'");
    // castView checks that the view found above is a TextView before the field is assigned, so one
    // lookup serves both the field and the listener.
    target.tvLoginWjmm = Utils.castView(view, R.id.tv_login_wjmm, "field 'tvLoginWjmm'", TextView.class);
    tvLoginWjmmView = view;
    // Debounced: taps in quick succession after the first are ignored, so one login press cannot
    // send onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goToLogin, "field 'tvGoToLogin' and method 'onClick'");
    target.tvGoToLogin = Utils.castView(view, R.id.tv_goToLogin, "field 'tvGoToLogin'", TextView.class);
    tvGoToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_zc, "field 'tvLoginZc' and method 'onClick'");
    target.tvLoginZc = Utils.castView(view, R.id.tv_login_zc, "field 'tvLoginZc'", TextView.class);
    tvLoginZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement checkbox is bound as a field only; no click listener is attached to it here.
    target.cbYhxy = Utils.findRequiredViewAsType(source, R.id.cb_yhxy, "field 'cbYhxy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onClick'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    tvYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.editLoginPhone = null;
    target.editLoginPwd = null;
    target.tvLoginWjmm = null;
    target.tvGoToLogin = null;
    target.tvLoginZc = null;
    target.cbYhxy = null;
    target.tvYhxy = null;

    // The listeners are detached, since each one captures the activity through target.
    tvLoginWjmmView.setOnClickListener(null);
    tvLoginWjmmView = null;
    tvGoToLoginView.setOnClickListener(null);
    tvGoToLoginView = null;
    tvLoginZcView.setOnClickListener(null);
    tvLoginZcView = null;
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
  }
}
