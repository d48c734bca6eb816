/*
 * Connects AddZfbOrYhkActivity's view fields to its layout and its clicks to onClick, and undoes
 * both in unbind. The constructor finds each view by id under the given root and fails if one is
 * missing or of the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind may run only once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

/**
 * Binds AddZfbOrYhkActivity's four view fields and routes the clicks on save and on head_bar_back
 * (which has no field) to its onClick.
 */
public class AddZfbOrYhkActivity_ViewBinding implements Unbinder {
  private AddZfbOrYhkActivity target;

  private View tvSaveView;

  private View headBarBackView;

  public AddZfbOrYhkActivity_ViewBinding(AddZfbOrYhkActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AddZfbOrYhkActivity_ViewBinding(final AddZfbOrYhkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string only names the field in that error.
    target.editAddName = Utils.findRequiredViewAsType(source, R.id.edit_add_name, "field 'editAddName'", EditText.class);
    target.editAddZhanghao = Utils.findRequiredViewAsType(source, R.id.edit_add_zhanghao, "field 'editAddZhanghao'", EditText.class);
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener lets one click through and drops taps that follow in quick
    // succession, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // head_bar_back has no field in the activity; it is kept in headBarBackView solely so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "method 'onClick'");
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddZfbOrYhkActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAddName = null;
    target.editAddZhanghao = null;
    target.headBarTitle = null;
    target.tvSave = null;

    // The listeners are removed as well, because they capture the activity and would otherwise
    // keep it reachable from the views.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
