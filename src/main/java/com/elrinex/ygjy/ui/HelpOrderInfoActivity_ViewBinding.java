/*
 * Connects HelpOrderInfoActivity's annotated fields to views in its layout and sends clicks on
 * five of them to the activity's onClick. unbind undoes all of this. The constructor finds each
 * required view by id, casts it to the field's type and stores it in the activity. For the five
 * clickable views it also keeps its own reference, because unbind clears the activity's fields
 * before it detaches the listeners and still needs those views to do so. The activity field
 * doubles as a marker that the bindings are live.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.customview.CircleImageView;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

public class HelpOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null and checks it to catch a second
   * call.
   */
  private HelpOrderInfoActivity target;

  private View headBarBackView;

  private View ivHelpOrderInfoCallView;

  private View tvHelpOrderInfoCall2View;

  private View tvHelpOrderInfoWanchengView;

  private View tvHelpOrderInfoQuxiaoView;

  @UiThread
  public HelpOrderInfoActivity_ViewBinding(HelpOrderInfoActivity target) {
    // Searches from the window's decor view, so any view inside the activity's window can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpOrderInfoActivity_ViewBinding(final HelpOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source; the description text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    // castView checks that the found view really is an ImageView before it is assigned.
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    // Kept so unbind can remove the listener after the activity field is nulled.
    headBarBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, then passes the clicked view
    // on so the activity's switch on its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.tvHelpOrderInfoTypeName = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_typeName, "field 'tvHelpOrderInfoTypeName'", TextView.class);
    target.tvHelpOrderInfoJiage = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_jiage, "field 'tvHelpOrderInfoJiage'", TextView.class);
    target.tvHelpOrderInfoTypeNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_typeName_status, "field 'tvHelpOrderInfoTypeNameStatus'", TextView.class);
    target.tvHelpOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_address, "field 'tvHelpOrderInfoAddress'", TextView.class);
    target.tvHelpOrderInfoCarCode = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_carCode, "field 'tvHelpOrderInfoCarCode'", TextView.class);
    target.tvHelpOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_phone, "field 'tvHelpOrderInfoPhone'", TextView.class);
    target.civHelpOrderInfoHead = Utils.findRequiredViewAsType(source, R.id.civ_help_order_info_head, "field 'civHelpOrderInfoHead'", CircleImageView.class);
    target.tvHelpOrderInfoTeamName = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_teamName, "field 'tvHelpOrderInfoTeamName'", TextView.class);
    target.tvHelpOrderInfoPingfen = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_pingfen, "field 'tvHelpOrderInfoPingfen'", TextView.class);
    target.llOrderSonFgItemStatusHead = Utils.findRequiredViewAsType(source, R.id.ll_order_son_fg_item_status_head, "field 'llOrderSonFgItemStatusHead'", LinearLayout.class);
    // The call icon is bound the same way, with its own reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_help_order_info_call, "field 'ivHelpOrderInfoCall' and method 'onClick'");
    target.ivHelpOrderInfoCall = Utils.castView(view, R.id.iv_help_order_info_call, "field 'ivHelpOrderInfoCall'", ImageView.class);
    ivHelpOrderInfoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHelpOrderInfoBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_beizhu, "field 'tvHelpOrderInfoBeizhu'", TextView.class);
    target.rvHelpOrderInfoImg = Utils.findRequiredViewAsType(source, R.id.rv_help_order_info_img, "field 'rvHelpOrderInfoImg'", RecyclerViewForScrollView.class);
    // The call text button shares the icon's onClick branch in the activity.
    view = Utils.findRequiredView(source, R.id.tv_help_order_info_call_2, "field 'tvHelpOrderInfoCall2' and method 'onClick'");
    target.tvHelpOrderInfoCall2 = Utils.castView(view, R.id.tv_help_order_info_call_2, "field 'tvHelpOrderInfoCall2'", TextView.class);
    tvHelpOrderInfoCall2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The complete button opens the confirm screen through the activity's onClick.
    view = Utils.findRequiredView(source, R.id.tv_help_order_info_wancheng, "field 'tvHelpOrderInfoWancheng' and method 'onClick'");
    target.tvHelpOrderInfoWancheng = Utils.castView(view, R.id.tv_help_order_info_wancheng, "field 'tvHelpOrderInfoWancheng'", TextView.class);
    tvHelpOrderInfoWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button opens the confirmation popup through the activity's onClick.
    view = Utils.findRequiredView(source, R.id.tv_help_order_info_quxiao, "field 'tvHelpOrderInfoQuxiao' and method 'onClick'");
    target.tvHelpOrderInfoQuxiao = Utils.castView(view, R.id.tv_help_order_info_quxiao, "field 'tvHelpOrderInfoQuxiao'", TextView.class);
    tvHelpOrderInfoQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTeamInfo1 = Utils.findRequiredViewAsType(source, R.id.rl_teamInfo_1, "field 'rlTeamInfo1'", LinearLayout.class);
    target.rlTeamInfo = Utils.findRequiredViewAsType(source, R.id.rl_teamInfo, "field 'rlTeamInfo'", RelativeLayout.class);
    // view_line is typed as View, so it needs no cast check.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ivHelpOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.iv_help_order_info_address, "field 'ivHelpOrderInfoAddress'", ImageView.class);
    target.tvHelpOrderInfoAddressEnd = Utils.findRequiredViewAsType(source, R.id.tv_help_order_info_address_end, "field 'tvHelpOrderInfoAddressEnd'", TextView.class);
    target.llHelpOrderInfoAddressEnd = Utils.findRequiredViewAsType(source, R.id.ll_help_order_info_address_end, "field 'llHelpOrderInfoAddressEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled first while the activity's fields are still being
    // cleared.
    HelpOrderInfoActivity target = this.target;
    // A second unbind fails fast instead of clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of the finished
    // layout.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.tvHelpOrderInfoTypeName = null;
    target.tvHelpOrderInfoJiage = null;
    target.tvHelpOrderInfoTypeNameStatus = null;
    target.tvHelpOrderInfoAddress = null;
    target.tvHelpOrderInfoCarCode = null;
    target.tvHelpOrderInfoPhone = null;
    target.civHelpOrderInfoHead = null;
    target.tvHelpOrderInfoTeamName = null;
    target.tvHelpOrderInfoPingfen = null;
    target.llOrderSonFgItemStatusHead = null;
    target.ivHelpOrderInfoCall = null;
    target.tvHelpOrderInfoBeizhu = null;
    target.rvHelpOrderInfoImg = null;
    target.tvHelpOrderInfoCall2 = null;
    target.tvHelpOrderInfoWancheng = null;
    target.tvHelpOrderInfoQuxiao = null;
    target.rlTeamInfo1 = null;
    target.rlTeamInfo = null;
    target.view_line = null;
    target.ivHelpOrderInfoAddress = null;
    target.tvHelpOrderInfoAddressEnd = null;
    target.llHelpOrderInfoAddressEnd = null;

    // Each listener is detached through this class's saved reference, since the matching activity
    // fields are already null at this point.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    ivHelpOrderInfoCallView.setOnClickListener(null);
    ivHelpOrderInfoCallView = null;
    tvHelpOrderInfoCall2View.setOnClickListener(null);
    tvHelpOrderInfoCall2View = null;
    tvHelpOrderInfoWanchengView.setOnClickListener(null);
    tvHelpOrderInfoWanchengView = null;
    tvHelpOrderInfoQuxiaoView.setOnClickListener(null);
    tvHelpOrderInfoQuxiaoView = null;
  }
}
