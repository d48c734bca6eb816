/*
 * Connects the fields of TaskHelpOrderInfoActivity to views found by id under one root view, and
 * sends taps on some of those views to the activity's onClick or onClick1. The constructor must
 * run before the activity reads any bound field. Each lookup fails at once if a required view is
 * missing or has the wrong type. Every clickable view is kept in a private field so that unbind
 * can detach its listener. unbind undoes both kinds of binding, and it may be called only once per
 * instance.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

public class TaskHelpOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind uses null here to tell that the bindings
   * were already cleared.
   */
  private TaskHelpOrderInfoActivity target;

  /**
   * This and the seven fields below hold each clickable view only so that unbind can remove its
   * listener. The head bar back view and the two views ending in Dh have no field in the activity,
   * so these fields are the only place they are kept.
   */
  private View tvOrderSonFgItemDaohangView;

  private View tvHelpOrderInfoPhoneView;

  private View tvHelpOrderInfoQuxiaoView;

  private View tvHelpOrderInfoCall2View;

  private View tvHelpOrderInfoWanchengView;

  private View headBarBackView;

  private View tvOrderSonFgItemAddressStartDhView;

  private View tvOrderSonFgItemAddressEndDhView;

  public TaskHelpOrderInfoActivity_ViewBinding(TaskHelpOrderInfoActivity target) {
    // Searches the decor view of the activity's window. The layout must already be set on the
    // window, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TaskHelpOrderInfoActivity_ViewBinding(final TaskHelpOrderInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is not found or the view is not a TextView. The
    // quoted text tells the error message which field was being bound.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.tvHelpOrderInfoTypeName = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_typeName, "field 'tvHelpOrderInfoTypeName'", TextView.class);
    target.tvHelpOrderInfoJiage = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_jiage, "field 'tvHelpOrderInfoJiage'", TextView.class);
    target.tvHelpOrderInfoTypeNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_typeName_status, "field 'tvHelpOrderInfoTypeNameStatus'", TextView.class);
    target.tvHelpOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_address, "field 'tvHelpOrderInfoAddress'", TextView.class);
    // A view that is both a field and a click source is found once, then cast. That way the same
    // View object is stored for the field, for the listener and for later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_order_son_fg_item_daohang, "field 'tvOrderSonFgItemDaohang' and method 'onClick'");
    target.tvOrderSonFgItemDaohang = Utils.castView(view, R.id.tv_order_son_fg_item_daohang, "field 'tvOrderSonFgItemDaohang'", TextView.class);
    tvOrderSonFgItemDaohangView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself after a click.
    // A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the listener keeps calling the
        // activity until unbind removes it.
        target.onClick(p0);
      }
    });
    target.tvHelpOrderInfoCarCode = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_carCode, "field 'tvHelpOrderInfoCarCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_help_order_info_phone, "field 'tvHelpOrderInfoPhone' and method 'onClick'");
    target.tvHelpOrderInfoPhone = Utils.castView(view, R.id.tv_help_order_info_phone, "field 'tvHelpOrderInfoPhone'", TextView.class);
    tvHelpOrderInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHelpOrderInfoBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_beizhu, "field 'tvHelpOrderInfoBeizhu'", TextView.class);
    target.rvHelpOrderInfoImg = Utils.findRequiredViewAsType(source, R.id.rv_help_order_info_img, "field 'rvHelpOrderInfoImg'", RecyclerViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_help_order_info_quxiao, "field 'tvHelpOrderInfoQuxiao' and method 'onClick'");
    target.tvHelpOrderInfoQuxiao = Utils.castView(view, R.id.tv_help_order_info_quxiao, "field 'tvHelpOrderInfoQuxiao'", TextView.class);
    tvHelpOrderInfoQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_order_info_call_2, "field 'tvHelpOrderInfoCall2' and method 'onClick'");
    target.tvHelpOrderInfoCall2 = Utils.castView(view, R.id.tv_help_order_info_call_2, "field 'tvHelpOrderInfoCall2'", TextView.class);
    tvHelpOrderInfoCall2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_order_info_wancheng, "field 'tvHelpOrderInfoWancheng' and method 'onClick'");
    target.tvHelpOrderInfoWancheng = Utils.castView(view, R.id.tv_help_order_info_wancheng, "field 'tvHelpOrderInfoWancheng'", TextView.class);
    tvHelpOrderInfoWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHelpOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.rl_help_order_info_address, "field 'rlHelpOrderInfoAddress'", RelativeLayout.class);
    target.tvOrderSonFgItemAddressStart = Utils.findRequiredViewAsType(source, R.id.tv_order_son_fg_item_address_start, "field 'tvOrderSonFgItemAddressStart'", TextView.class);
    target.rlOrderSonFgItemAddressStart = Utils.findRequiredViewAsType(source, R.id.rl_order_son_fg_item_address_start, "field 'rlOrderSonFgItemAddressStart'", RelativeLayout.class);
    target.tvOrderSonFgItemAddressEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_son_fg_item_address_end, "field 'tvOrderSonFgItemAddressEnd'", TextView.class);
    target.rlOrderSonFgItemAddressEnd = Utils.findRequiredViewAsType(source, R.id.rl_order_son_fg_item_address_end, "field 'rlOrderSonFgItemAddressEnd'", RelativeLayout.class);
    // Only a click handler is bound here, so the activity has no field for this view to null
    // later.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "method 'onClick'");
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both direction views go to onClick1 rather than onClick. onClick1 has to tell the start view
    // from the end view by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_order_son_fg_item_address_start_dh, "method 'onClick1'");
    tvOrderSonFgItemAddressStartDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_son_fg_item_address_end_dh, "method 'onClick1'");
    tvOrderSonFgItemAddressEndDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskHelpOrderInfoActivity target = this.target;
    // A second unbind throws here, before touching any view whose field has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call finds null and fails at the check above.
    this.target = null;

    // Drops every view reference that the activity holds through its bound fields.
    target.headBarTitle = null;
    target.tvHelpOrderInfoTypeName = null;
    target.tvHelpOrderInfoJiage = null;
    target.tvHelpOrderInfoTypeNameStatus = null;
    target.tvHelpOrderInfoAddress = null;
    target.tvOrderSonFgItemDaohang = null;
    target.tvHelpOrderInfoCarCode = null;
    target.tvHelpOrderInfoPhone = null;
    target.tvHelpOrderInfoBeizhu = null;
    target.rvHelpOrderInfoImg = null;
    target.tvHelpOrderInfoQuxiao = null;
    target.tvHelpOrderInfoCall2 = null;
    target.tvHelpOrderInfoWancheng = null;
    target.rlHelpOrderInfoAddress = null;
    target.tvOrderSonFgItemAddressStart = null;
    target.rlOrderSonFgItemAddressStart = null;
    target.tvOrderSonFgItemAddressEnd = null;
    target.rlOrderSonFgItemAddressEnd = null;

    // The listeners capture the activity. Removing them stops the views from calling it after
    // unbind.
    tvOrderSonFgItemDaohangView.setOnClickListener(null);
    tvOrderSonFgItemDaohangView = null;
    tvHelpOrderInfoPhoneView.setOnClickListener(null);
    tvHelpOrderInfoPhoneView = null;
    tvHelpOrderInfoQuxiaoView.setOnClickListener(null);
    tvHelpOrderInfoQuxiaoView = null;
    tvHelpOrderInfoCall2View.setOnClickListener(null);
    tvHelpOrderInfoCall2View = null;
    tvHelpOrderInfoWanchengView.setOnClickListener(null);
    tvHelpOrderInfoWanchengView = null;
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvOrderSonFgItemAddressStartDhView.setOnClickListener(null);
    tvOrderSonFgItemAddressStartDhView = null;
    tvOrderSonFgItemAddressEndDhView.setOnClickListener(null);
    tvOrderSonFgItemAddressEndDhView = null;
  }
}
