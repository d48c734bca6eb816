/*
 * Connects OrderConfirmActivity to the views of its layout. The constructor looks up each view by
 * id, stores it in the activity's fields, and gives each clickable view a listener that forwards
 * to target.onClick. unbind reverses this. The one-argument constructor searches the activity's
 * whole window, while the two-argument one searches any given root view. The binding holds the
 * activity in target between construction and unbind, and unbind may run only once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

/**
 * Binds the views of OrderConfirmActivity's layout to its fields and routes the five star icons,
 * the confirm button and the back button to target.onClick. The fields ending in View keep each
 * clicked view so unbind can detach its listener.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released, which is how unbind detects a second call.
   */
  private OrderConfirmActivity target;

  /**
   * Each of these seven View fields keeps a view that got a click listener, so unbind can still
   * remove the listener after the activity's own fields have been nulled.
   */
  private View ivOrderConfirmXing1View;

  private View ivOrderConfirmXing2View;

  private View ivOrderConfirmXing3View;

  private View ivOrderConfirmXing4View;

  private View ivOrderConfirmXing5View;

  private View tvGoConfirmView;

  private View headBarBackView;

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated into the
    // window; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the given description when the
    // id is absent from source or the view has another type, so a layout mismatch fails here at
    // bind time instead of leaving a null field.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerViewForScrollView.class);
    target.editOrderConfirmGaikuang = Utils.findRequiredViewAsType(source, R.id.edit_order_confirm_gaikuang, "field 'editOrderConfirmGaikuang'", EditText.class);
    // For clickable views the lookup is split: findRequiredView gets the plain view, castView
    // types it for the activity field, and the untyped reference is kept separately for unbind.
    view = Utils.findRequiredView(source, R.id.iv_order_confirm_xing_1, "field 'ivOrderConfirmXing1' and method 'onClick'");
    target.ivOrderConfirmXing1 = Utils.castView(view, R.id.iv_order_confirm_xing_1, "field 'ivOrderConfirmXing1'", ImageView.class);
    ivOrderConfirmXing1View = view;
    // DebouncingOnClickListener passes a click to doClick only if no other debounced click has
    // been handled since the main thread last ran its queued reset, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five stars share this one handler, so target.onClick has to tell them apart by the
        // id of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_confirm_xing_2, "field 'ivOrderConfirmXing2' and method 'onClick'");
    target.ivOrderConfirmXing2 = Utils.castView(view, R.id.iv_order_confirm_xing_2, "field 'ivOrderConfirmXing2'", ImageView.class);
    ivOrderConfirmXing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_confirm_xing_3, "field 'ivOrderConfirmXing3' and method 'onClick'");
    target.ivOrderConfirmXing3 = Utils.castView(view, R.id.iv_order_confirm_xing_3, "field 'ivOrderConfirmXing3'", ImageView.class);
    ivOrderConfirmXing3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_confirm_xing_4, "field 'ivOrderConfirmXing4' and method 'onClick'");
    target.ivOrderConfirmXing4 = Utils.castView(view, R.id.iv_order_confirm_xing_4, "field 'ivOrderConfirmXing4'", ImageView.class);
    ivOrderConfirmXing4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_confirm_xing_5, "field 'ivOrderConfirmXing5' and method 'onClick'");
    target.ivOrderConfirmXing5 = Utils.castView(view, R.id.iv_order_confirm_xing_5, "field 'ivOrderConfirmXing5'", ImageView.class);
    ivOrderConfirmXing5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderConfirmFenshu = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_fenshu, "field 'tvOrderConfirmFenshu'", TextView.class);
    target.editOrderConfirmTihui = Utils.findRequiredViewAsType(source, R.id.edit_order_confirm_tihui, "field 'editOrderConfirmTihui'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goConfirm, "field 'tvGoConfirm' and method 'onClick'");
    target.tvGoConfirm = Utils.castView(view, R.id.tv_goConfirm, "field 'tvGoConfirm'", TextView.class);
    tvGoConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_order_confirm = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm, "field 'll_order_confirm'", LinearLayout.class);
    // The back button is bound only for its click and has no activity field, so unbind clears
    // nothing on the target for it and only removes the listener.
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
    OrderConfirmActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on; activity
    // code that reads these fields after unbind sees null.
    target.headBarTitle = null;
    target.rvImg = null;
    target.editOrderConfirmGaikuang = null;
    target.ivOrderConfirmXing1 = null;
    target.ivOrderConfirmXing2 = null;
    target.ivOrderConfirmXing3 = null;
    target.ivOrderConfirmXing4 = null;
    target.ivOrderConfirmXing5 = null;
    target.tvOrderConfirmFenshu = null;
    target.editOrderConfirmTihui = null;
    target.tvGoConfirm = null;
    target.ll_order_confirm = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, which captures target.
    ivOrderConfirmXing1View.setOnClickListener(null);
    ivOrderConfirmXing1View = null;
    ivOrderConfirmXing2View.setOnClickListener(null);
    ivOrderConfirmXing2View = null;
    ivOrderConfirmXing3View.setOnClickListener(null);
    ivOrderConfirmXing3View = null;
    ivOrderConfirmXing4View.setOnClickListener(null);
    ivOrderConfirmXing4View = null;
    ivOrderConfirmXing5View.setOnClickListener(null);
    ivOrderConfirmXing5View = null;
    tvGoConfirmView.setOnClickListener(null);
    tvGoConfirmView = null;
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
