/*
 * Connects the annotated fields of PushPeerActivity and its onClick method to the views under a
 * given root. The constructor looks up each id with the required-view helpers, which fail with the
 * quoted field description if a view is missing or has the wrong type. Three views are wired to
 * target.onClick through debouncing listeners. Those three views are also kept in fields so that
 * unbind can remove their listeners; unbind also nulls every bound field and may run only once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class PushPeerActivity_ViewBinding implements Unbinder {
  private PushPeerActivity target;

  private View headBarBackView;

  private View headBarTitleView;

  private View tvSqFbView;

  public PushPeerActivity_ViewBinding(PushPeerActivity target) {
    // The window's decor view is used as the root, so any id inside the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PushPeerActivity_ViewBinding(final PushPeerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    // This reference is kept only so unbind can detach the listener later.
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_bar_title, "field 'headBarTitle' and method 'onClick'");
    target.headBarTitle = Utils.castView(view, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    headBarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSqFbTitle = Utils.findRequiredViewAsType(source, R.id.edit_sq_fb_title, "field 'editSqFbTitle'", EditText.class);
    target.tvSqFbTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_sq_fb_title_num, "field 'tvSqFbTitleNum'", TextView.class);
    target.editSqFbContent = Utils.findRequiredViewAsType(source, R.id.edit_sq_fb_content, "field 'editSqFbContent'", EditText.class);
    target.tvSqFbTpOrsp = Utils.findRequiredViewAsType(source, R.id.tv_sq_fb_tpOrsp, "field 'tvSqFbTpOrsp'", TextView.class);
    target.tvSqFbTpOrspNum = Utils.findRequiredViewAsType(source, R.id.tv_sq_fb_tpOrsp_num, "field 'tvSqFbTpOrspNum'", TextView.class);
    target.rvSqFb = Utils.findRequiredViewAsType(source, R.id.rv_sq_fb, "field 'rvSqFb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sq_fb, "field 'tvSqFb' and method 'onClick'");
    target.tvSqFb = Utils.castView(view, R.id.tv_sq_fb, "field 'tvSqFb'", TextView.class);
    tvSqFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushPeerActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.editSqFbTitle = null;
    target.tvSqFbTitleNum = null;
    target.editSqFbContent = null;
    target.tvSqFbTpOrsp = null;
    target.tvSqFbTpOrspNum = null;
    target.rvSqFb = null;
    target.tvSqFb = null;

    // Clearing the listeners means these views can no longer call back into the finished activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    headBarTitleView.setOnClickListener(null);
    headBarTitleView = null;
    tvSqFbView.setOnClickListener(null);
    tvSqFbView = null;
  }
}
