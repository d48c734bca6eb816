/*
 * Connects GoodsInfoActivity's twelve annotated view fields and its onClick handler to the
 * inflated layout, following ButterKnife's generated pattern. The one-argument constructor uses
 * the window's decor view as the search root; the two-argument constructor resolves each id,
 * failing fast when a view is absent or has the wrong type. The back, buy and donate views get
 * debounced listeners that forward to the activity's single onClick, which tells them apart by
 * view id. unbind clears every field and listener and may be called once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elrinex.ygjy.R;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it to mark the bindings as cleared.
   */
  private GoodsInfoActivity target;

  /**
   * These three references exist only so unbind can remove the click listeners it installed.
   */
  private View headBarBackView;

  private View tvGoodsInfoBugView;

  private View tvGoodsInfoJuanzengView;

  /**
   * Uses the decor view, so the activity's content must already be set when this runs.
   */
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first because the same view serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // Debouncing drops a second tap that comes before the first is released on the main thread, so
    // one rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.viewPage_goods_info = Utils.findRequiredViewAsType(source, R.id.viewPage_goods_info, "field 'viewPage_goods_info'", ViewPager.class);
    target.tv_goods_info_jiage = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_jiage, "field 'tv_goods_info_jiage'", TextView.class);
    target.tv_goods_info_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_yuanjia, "field 'tv_goods_info_yuanjia'", TextView.class);
    target.tv_goods_info_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_title, "field 'tv_goods_info_title'", TextView.class);
    target.tv_goods_info_xiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_xiaoshou, "field 'tv_goods_info_xiaoshou'", TextView.class);
    target.tv_goods_info_kucun = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_kucun, "field 'tv_goods_info_kucun'", TextView.class);
    target.webView_goods = Utils.findRequiredViewAsType(source, R.id.webView_goods, "field 'webView_goods'", BridgeWebView.class);
    // Buy and donate are wired to the same onClick, which sends both down one branch.
    view = Utils.findRequiredView(source, R.id.tv_goods_info_bug, "field 'tv_goods_info_bug' and method 'onClick'");
    target.tv_goods_info_bug = Utils.castView(view, R.id.tv_goods_info_bug, "field 'tv_goods_info_bug'", TextView.class);
    tvGoodsInfoBugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_info_juanzeng, "field 'tv_goods_info_juanzeng' and method 'onClick'");
    target.tv_goods_info_juanzeng = Utils.castView(view, R.id.tv_goods_info_juanzeng, "field 'tv_goods_info_juanzeng'", TextView.class);
    tvGoodsInfoJuanzengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The freight label is bound last; like the others it must exist in the layout or construction
    // throws.
    target.tv_goods_info_freight = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_freight, "field 'tv_goods_info_freight'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // Calling unbind twice throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.viewPage_goods_info = null;
    target.tv_goods_info_jiage = null;
    target.tv_goods_info_yuanjia = null;
    target.tv_goods_info_title = null;
    target.tv_goods_info_xiaoshou = null;
    target.tv_goods_info_kucun = null;
    target.webView_goods = null;
    target.tv_goods_info_bug = null;
    target.tv_goods_info_juanzeng = null;
    target.tv_goods_info_freight = null;

    // Detaching listeners drops the anonymous classes that still reference the activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvGoodsInfoBugView.setOnClickListener(null);
    tvGoodsInfoBugView = null;
    tvGoodsInfoJuanzengView.setOnClickListener(null);
    tvGoodsInfoJuanzengView = null;
  }
}
