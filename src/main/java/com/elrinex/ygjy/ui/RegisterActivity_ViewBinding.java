/*
 * The constructor finds each view under source, casts it and stores it on the activity. For the
 * five clickable views it also keeps its own reference, so unbind can detach the listener after
 * the activity's fields are gone. All five listeners forward to the same
 * RegisterActivity.onClick(View), which tells them apart by the view passed in. Binding happens
 * once per instance, and unbind may be called only once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

/**
 * Binds RegisterActivity's thirteen views and routes the clicks on back, send-code, submit, the
 * agreement link and go-to-login to its onClick.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * The five views held here are the ones with click listeners; unbind needs them to set each
   * listener back to null.
   */
  private View headBarBackView;

  private View tvPhoneCodeView;

  private View tvGoToLoginView;

  private View tvYhxyView;

  private View tvLoginDlView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    // castView throws if the view found is not an ImageView, so a layout change of type fails at
    // bind time rather than at use.
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast in one step.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.editRegistPhone = Utils.findRequiredViewAsType(source, R.id.edit_regist_phone, "field 'editRegistPhone'", EditText.class);
    target.editRegistSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_regist_smsCode, "field 'editRegistSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onClick'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editRegistPwd = Utils.findRequiredViewAsType(source, R.id.edit_regist_pwd, "field 'editRegistPwd'", EditText.class);
    target.editRegistPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_regist_pwd_again, "field 'editRegistPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goToLogin, "field 'tvGoToLogin' and method 'onClick'");
    target.tvGoToLogin = Utils.castView(view, R.id.tv_goToLogin, "field 'tvGoToLogin'", TextView.class);
    tvGoToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDl = Utils.findRequiredViewAsType(source, R.id.ll_dl, "field 'llDl'", LinearLayout.class);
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
    target.llXy = Utils.findRequiredViewAsType(source, R.id.ll_xy, "field 'llXy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_dl, "field 'tvLoginDl' and method 'onClick'");
    target.tvLoginDl = Utils.castView(view, R.id.tv_login_dl, "field 'tvLoginDl'", TextView.class);
    tvLoginDlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.editRegistPhone = null;
    target.editRegistSmsCode = null;
    target.tvPhoneCode = null;
    target.editRegistPwd = null;
    target.editRegistPwdAgain = null;
    target.tvGoToLogin = null;
    target.llDl = null;
    target.cbYhxy = null;
    target.tvYhxy = null;
    target.llXy = null;
    target.tvLoginDl = null;

    // Listeners are removed after the fields are cleared, using the references kept in this
    // object.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    tvGoToLoginView.setOnClickListener(null);
    tvGoToLoginView = null;
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
    tvLoginDlView.setOnClickListener(null);
    tvLoginDlView = null;
  }
}
