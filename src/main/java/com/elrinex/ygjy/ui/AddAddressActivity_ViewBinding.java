/*
 * Binds the views of an AddAddressActivity to its fields and routes clicks on the back, choice and
 * ok views to its onClick. The constructor looks up each view in the source view and raises an
 * error when a required view is absent. unbind clears the fields and listeners, and a second call
 * throws.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View headBarBackView;
  private View tvAddAddressChoiceView;
  private View tvAddAddressOkView;

  /**
   * Binds against the activity's window decor view, so the layout must already be set.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the message, when the id is not in
    // the source view.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The debouncing listener drops rapid repeated clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address_choice, "field 'tv_add_address_choice' and method 'onClick'");
    target.tv_add_address_choice = Utils.castView(view, R.id.tv_add_address_choice, "field 'tv_add_address_choice'", TextView.class);
    tvAddAddressChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_add_address_name = Utils.findRequiredViewAsType(source, R.id.edit_add_address_name, "field 'edit_add_address_name'", EditText.class);
    target.edit_add_address_phone = Utils.findRequiredViewAsType(source, R.id.edit_add_address_phone, "field 'edit_add_address_phone'", EditText.class);
    target.edit_add_address_xiangxi = Utils.findRequiredViewAsType(source, R.id.edit_add_address_xiangxi, "field 'edit_add_address_xiangxi'", EditText.class);
    // The ok view has no field in the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_add_address_ok, "method 'onClick'");
    tvAddAddressOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Nulling target first makes any later call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.tv_add_address_choice = null;
    target.edit_add_address_name = null;
    target.edit_add_address_phone = null;
    target.edit_add_address_xiangxi = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvAddAddressChoiceView.setOnClickListener(null);
    tvAddAddressChoiceView = null;
    tvAddAddressOkView.setOnClickListener(null);
    tvAddAddressOkView = null;
  }
}
