/*
 * Connects ChangePwdActivity's annotated fields and its click handler to views. The constructor
 * looks up each view by id, casts it to the field's type and routes clicks on the back,
 * forgot-password and change views to target.onClick. unbind undoes all of this. The three
 * clickable views are kept in fields so that unbind can detach their listeners.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View headBarBackView;

  private View headBarCommitView;

  private View tvChangeView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // With no explicit root, the activity's decor view is searched; it holds the whole window's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so binding stops here if any of these views is absent.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has finished being
    // handled, so a quick double tap on a bound view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_bar_commit, "field 'headBarCommit' and method 'onClick'");
    target.headBarCommit = Utils.castView(view, R.id.head_bar_commit, "field 'headBarCommit'", TextView.class);
    headBarCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editChangePwd = Utils.findRequiredViewAsType(source, R.id.edit_change_pwd, "field 'editChangePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editChangeNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_change_new_pwd, "field 'editChangeNewPwd'", EditText.class);
    target.editChangeNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_change_new_pwd_again, "field 'editChangeNewPwdAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarCommit = null;
    target.editChangePwd = null;
    target.tvChange = null;
    target.editChangeNewPwd = null;
    target.editChangeNewPwdAgain = null;

    // Detaching the anonymous listeners stops the views from keeping a reference to the activity
    // through them.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    headBarCommitView.setOnClickListener(null);
    headBarCommitView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
