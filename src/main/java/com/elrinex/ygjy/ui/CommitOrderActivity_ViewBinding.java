/*
 * Wires CommitOrderActivity's fields to their views and routes clicks on four of them into its
 * onClick. The constructor looks up each view by id under the source view (the window decor view
 * by default), casts it to the field's type and assigns it. ButterKnife's lookups throw if a view
 * is missing or has the wrong type. Clickable views get a DebouncingOnClickListener and are also
 * kept in private fields. unbind nulls the target's fields and clears those listeners, and calling
 * it a second time throws IllegalStateException.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CommitOrderActivity target;

  /**
   * Each clickable view is held here as well as in the target, so its listener can still be
   * removed after unbind has nulled the target's fields.
   */
  private View headBarBackView;

  private View tvCommitOrderNameAndPhoneView;

  private View tvCommitOrderAddressView;

  private View tvCommitOrderHejiCommitView;

  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // The default source is the window's decor view, so the layout must already be installed when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method and ends up in the
    // exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed straight through, and the activity's onClick switches on its
        // id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order_nameAndPhone, "field 'tvCommitOrderNameAndPhone' and method 'onClick'");
    target.tvCommitOrderNameAndPhone = Utils.castView(view, R.id.tv_commit_order_nameAndPhone, "field 'tvCommitOrderNameAndPhone'", TextView.class);
    tvCommitOrderNameAndPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_order_address, "field 'tvCommitOrderAddress' and method 'onClick'");
    target.tvCommitOrderAddress = Utils.castView(view, R.id.tv_commit_order_address, "field 'tvCommitOrderAddress'", TextView.class);
    tvCommitOrderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivCommitOrder = Utils.findRequiredViewAsType(source, R.id.iv_commit_order, "field 'ivCommitOrder'", ImageView.class);
    target.tvCommitOrderTtle = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_ttle, "field 'tvCommitOrderTtle'", TextView.class);
    target.tvCommitOrderGuige = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_guige, "field 'tvCommitOrderGuige'", TextView.class);
    target.tvCommitOrderDanjia = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_danjia, "field 'tvCommitOrderDanjia'", TextView.class);
    target.tvCommitOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_num, "field 'tvCommitOrderNum'", TextView.class);
    target.rlJiage = Utils.findRequiredViewAsType(source, R.id.rl_jiage, "field 'rlJiage'", RelativeLayout.class);
    target.tvCommitOrderYunfei = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_yunfei, "field 'tvCommitOrderYunfei'", TextView.class);
    target.editCommitOrderBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_commit_order_beizhu, "field 'editCommitOrderBeizhu'", EditText.class);
    target.tvCommitOrderXiaojiNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_xiaoji_num, "field 'tvCommitOrderXiaojiNum'", TextView.class);
    target.tvCommitOrderXiaojiJiage = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_xiaoji_jiage, "field 'tvCommitOrderXiaojiJiage'", TextView.class);
    target.tvCommitOrderHejiJiageNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_heji_jiage_num, "field 'tvCommitOrderHejiJiageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order_heji_commit, "field 'tvCommitOrderHejiCommit' and method 'onClick'");
    target.tvCommitOrderHejiCommit = Utils.castView(view, R.id.tv_commit_order_heji_commit, "field 'tvCommitOrderHejiCommit'", TextView.class);
    tvCommitOrderHejiCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommitOrderActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity stops holding the views; code that touches one
    // afterwards gets null.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.tvCommitOrderNameAndPhone = null;
    target.tvCommitOrderAddress = null;
    target.llAddress = null;
    target.ivBg = null;
    target.ivCommitOrder = null;
    target.tvCommitOrderTtle = null;
    target.tvCommitOrderGuige = null;
    target.tvCommitOrderDanjia = null;
    target.tvCommitOrderNum = null;
    target.rlJiage = null;
    target.tvCommitOrderYunfei = null;
    target.editCommitOrderBeizhu = null;
    target.tvCommitOrderXiaojiNum = null;
    target.tvCommitOrderXiaojiJiage = null;
    target.tvCommitOrderHejiJiageNum = null;
    target.tvCommitOrderHejiCommit = null;

    // Listeners are removed through the saved references, because the target's fields were already
    // cleared above.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvCommitOrderNameAndPhoneView.setOnClickListener(null);
    tvCommitOrderNameAndPhoneView = null;
    tvCommitOrderAddressView.setOnClickListener(null);
    tvCommitOrderAddressView = null;
    tvCommitOrderHejiCommitView.setOnClickListener(null);
    tvCommitOrderHejiCommitView = null;
  }
}
