/*
 * ButterKnife-style binder that attaches debounced click listeners to the popup's two buttons and
 * forwards their taps to YhxyPopup.onClick. unbind detaches the listeners and drops every
 * reference it holds.
 */
package com.elrinex.ygjy.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class YhxyPopup_ViewBinding implements Unbinder {
  private YhxyPopup target;

  private View tvOutYhxyPopupView;
  private View tvFinishYhxyPopupView;

  /**
   * findRequiredView throws if a button is missing from source. setOnClickListener replaces any
   * listener that initView had already attached to the same view.
   */
  public YhxyPopup_ViewBinding(final YhxyPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_out_yhxy_popup, "method 'onClick'");
    tvOutYhxyPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_yhxy_popup, "method 'onClick'");
    tvFinishYhxyPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast here instead of dereferencing the fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvOutYhxyPopupView.setOnClickListener(null);
    tvOutYhxyPopupView = null;
    tvFinishYhxyPopupView.setOnClickListener(null);
    tvFinishYhxyPopupView = null;
  }
}
