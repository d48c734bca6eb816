/*
 * Binds CarNumberActivity's seven view fields from the activity's view tree and routes clicks on
 * the back, new-car and confirm views to its onClick, then undoes this in unbind. Each of the
 * three clickable views is also kept in a private field here, so unbind can remove its listener
 * after the activity's fields are cleared. A second unbind throws, since the target is nulled on
 * the first.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.parkingwang.keyboard.view.InputView;

public class CarNumberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private CarNumberActivity target;

  private View headBarBackView;

  private View tvNewCarView;

  private View tvConfirmView;

  public CarNumberActivity_ViewBinding(CarNumberActivity target) {
    // Looks up views from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if the id is missing or the view has another type, so the layout must
   * contain all seven views, including the header query and commit views that only get a field.
   */
  public CarNumberActivity_ViewBinding(final CarNumberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.headBarCommit = Utils.findRequiredViewAsType(source, R.id.head_bar_commit, "field 'headBarCommit'", TextView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
    // tvNewCar gets this click listener here; CarNumberActivity also passes the same button to the
    // keyboard's lock-type proxy, and its onClick does nothing for this id.
    view = Utils.findRequiredView(source, R.id.tv_new_car, "field 'tvNewCar' and method 'onClick'");
    target.tvNewCar = Utils.castView(view, R.id.tv_new_car, "field 'tvNewCar'", Button.class);
    tvNewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarNumberActivity target = this.target;
    // Fails fast on a second call because the first sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.headBarCommit = null;
    target.inputView = null;
    target.tvNewCar = null;
    target.tvConfirm = null;

    // Removing the listeners drops their captured reference to the activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvNewCarView.setOnClickListener(null);
    tvNewCarView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
