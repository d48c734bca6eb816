/*
 * Binds ShopMainActivity's back image and title text, found from the decor view, without attaching
 * any listeners. unbind nulls both fields and throws IllegalStateException if it is called a
 * second time.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class ShopMainActivity_ViewBinding implements Unbinder {
  private ShopMainActivity target;

  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainActivity_ViewBinding(ShopMainActivity target, View source) {
    this.target = target;

    // The activity sets the back view's click handler itself in initView, so unbind has no
    // listener to clear here.
    target.headBarBack = Utils.findRequiredViewAsType(source, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
  }
}
