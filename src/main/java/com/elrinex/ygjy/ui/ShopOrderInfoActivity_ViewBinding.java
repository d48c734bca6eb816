/*
 * Connects ShopOrderInfoActivity's annotated fields to the views of a layout and routes six of
 * those views' clicks to the activity's onClick. The constructor looks up each id under a source
 * view, casts it to the field's type and writes it into the activity, keeping its own reference to
 * each clickable view. unbind later clears the activity's fields and detaches those listeners. A
 * binding can be unbound only once; a second unbind throws.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class ShopOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private ShopOrderInfoActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after the activity's fields have been nulled.
   */
  private View tvShopOrderInfoCopyView;
  private View itvOrderSonFgItemOrderShanchuView;
  private View itvOrderSonFgItemOrderQuxiaoView;
  private View itvOrderSonFgItemOrderShouhuoView;
  private View itvOrderSonFgItemOrderPayView;
  private View headBarBackView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole window can
   * be found; the window's content must already be set.
   */
  public ShopOrderInfoActivity_ViewBinding(ShopOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the field's type,
   * and the description string names the field, and the method where one is bound, in that error.
   */
  public ShopOrderInfoActivity_ViewBinding(final ShopOrderInfoActivity target, View source) {
    this.target = target;

    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.headBarCommit = Utils.findRequiredViewAsType(source, R.id.head_bar_commit, "field 'headBarCommit'", TextView.class);
    target.tvShopOrderInfoOrderStatusText = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_order_status_text, "field 'tvShopOrderInfoOrderStatusText'", TextView.class);
    target.tvShopOrderInfoNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_nameAndPhone, "field 'tvShopOrderInfoNameAndPhone'", TextView.class);
    target.tvShopOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_address, "field 'tvShopOrderInfoAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivShopOrderInfo = Utils.findRequiredViewAsType(source, R.id.iv_shop_order_info, "field 'ivShopOrderInfo'", ImageView.class);
    target.tvShopOrderInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_title, "field 'tvShopOrderInfoTitle'", TextView.class);
    target.tvShopOrderInfoGuige = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_guige, "field 'tvShopOrderInfoGuige'", TextView.class);
    target.tvShopOrderInfoDanjia = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_danjia, "field 'tvShopOrderInfoDanjia'", TextView.class);
    target.tvShopOrderInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_num, "field 'tvShopOrderInfoNum'", TextView.class);
    target.rlJiage = Utils.findRequiredViewAsType(source, R.id.rl_jiage, "field 'rlJiage'", RelativeLayout.class);
    target.tvShopOrderInfoYunfei = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_yunfei, "field 'tvShopOrderInfoYunfei'", TextView.class);
    target.tvShopOrderInfoXiaojiNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_xiaoji_num, "field 'tvShopOrderInfoXiaojiNum'", TextView.class);
    target.tvShopOrderInfoXiaojiJiage = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_xiaoji_jiage, "field 'tvShopOrderInfoXiaojiJiage'", TextView.class);
    target.tvShopOrderInfoOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_orderNo, "field 'tvShopOrderInfoOrderNo'", TextView.class);
    // Clickable views are first found untyped, so the same view can be cast into the field, stored
    // for unbind and given a listener. The same steps repeat for each click id below.
    View view = Utils.findRequiredView(source, R.id.tv_shop_order_info_copy, "field 'tvShopOrderInfoCopy' and method 'onClick'");
    target.tvShopOrderInfoCopy = Utils.castView(view, R.id.tv_shop_order_info_copy, "field 'tvShopOrderInfoCopy'", TextView.class);
    tvShopOrderInfoCopyView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // fast double tap reaches onClick once. Every listener forwards the clicked view, so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopOrderInfoBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_beizhu, "field 'tvShopOrderInfoBeizhu'", TextView.class);
    target.tvShopOrderInfoCjTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_cj_time, "field 'tvShopOrderInfoCjTime'", TextView.class);
    target.tvShopOrderInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_pay_time, "field 'tvShopOrderInfoPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itv_order_son_fg_item_order_shanchu, "field 'itvOrderSonFgItemOrderShanchu' and method 'onClick'");
    target.itvOrderSonFgItemOrderShanchu = Utils.castView(view, R.id.itv_order_son_fg_item_order_shanchu, "field 'itvOrderSonFgItemOrderShanchu'", TextView.class);
    itvOrderSonFgItemOrderShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_order_son_fg_item_order_quxiao, "field 'itvOrderSonFgItemOrderQuxiao' and method 'onClick'");
    target.itvOrderSonFgItemOrderQuxiao = Utils.castView(view, R.id.itv_order_son_fg_item_order_quxiao, "field 'itvOrderSonFgItemOrderQuxiao'", TextView.class);
    itvOrderSonFgItemOrderQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_order_son_fg_item_order_shouhuo, "field 'itvOrderSonFgItemOrderShouhuo' and method 'onClick'");
    target.itvOrderSonFgItemOrderShouhuo = Utils.castView(view, R.id.itv_order_son_fg_item_order_shouhuo, "field 'itvOrderSonFgItemOrderShouhuo'", TextView.class);
    itvOrderSonFgItemOrderShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_order_son_fg_item_order_pay, "field 'itvOrderSonFgItemOrderPay' and method 'onClick'");
    target.itvOrderSonFgItemOrderPay = Utils.castView(view, R.id.itv_order_son_fg_item_order_pay, "field 'itvOrderSonFgItemOrderPay'", TextView.class);
    itvOrderSonFgItemOrderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderInfoBom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bom, "field 'llOrderInfoBom'", LinearLayout.class);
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
  }

  /**
   * Reads target into a local before clearing the field, so a second call finds null and throws
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    ShopOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set drops the activity's hold on these views even if the
    // activity object stays alive.
    target.headBarQuery = null;
    target.headBarCommit = null;
    target.tvShopOrderInfoOrderStatusText = null;
    target.tvShopOrderInfoNameAndPhone = null;
    target.tvShopOrderInfoAddress = null;
    target.llAddress = null;
    target.ivShopOrderInfo = null;
    target.tvShopOrderInfoTitle = null;
    target.tvShopOrderInfoGuige = null;
    target.tvShopOrderInfoDanjia = null;
    target.tvShopOrderInfoNum = null;
    target.rlJiage = null;
    target.tvShopOrderInfoYunfei = null;
    target.tvShopOrderInfoXiaojiNum = null;
    target.tvShopOrderInfoXiaojiJiage = null;
    target.tvShopOrderInfoOrderNo = null;
    target.tvShopOrderInfoCopy = null;
    target.tvShopOrderInfoBeizhu = null;
    target.tvShopOrderInfoCjTime = null;
    target.tvShopOrderInfoPayTime = null;
    target.itvOrderSonFgItemOrderShanchu = null;
    target.itvOrderSonFgItemOrderQuxiao = null;
    target.itvOrderSonFgItemOrderShouhuo = null;
    target.itvOrderSonFgItemOrderPay = null;
    target.llOrderInfoBom = null;
    target.headBarBack = null;
    target.headBarTitle = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    tvShopOrderInfoCopyView.setOnClickListener(null);
    tvShopOrderInfoCopyView = null;
    itvOrderSonFgItemOrderShanchuView.setOnClickListener(null);
    itvOrderSonFgItemOrderShanchuView = null;
    itvOrderSonFgItemOrderQuxiaoView.setOnClickListener(null);
    itvOrderSonFgItemOrderQuxiaoView = null;
    itvOrderSonFgItemOrderShouhuoView.setOnClickListener(null);
    itvOrderSonFgItemOrderShouhuoView = null;
    itvOrderSonFgItemOrderPayView.setOnClickListener(null);
    itvOrderSonFgItemOrderPayView = null;
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
