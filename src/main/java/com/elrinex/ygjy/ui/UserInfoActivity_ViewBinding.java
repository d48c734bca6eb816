/*
 * Connects UserInfoActivity's seven view fields to views found by id under a root view, and sends
 * taps on five of them to the activity's onClick. Every lookup fails if the view is missing or has
 * the wrong type. unbind, allowed once, sets the fields to null and removes the listeners through
 * the views saved in this class.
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
import com.elrinex.ygjy.utils.customview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null shows that unbind has already run.
   */
  private UserInfoActivity target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener.
   */
  private View headBarBackView;

  private View civUserInfoHeadView;

  private View civUserInfoHead2View;

  private View tvUserInfoPhoneView;

  private View tvUserInfoSaveView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, so the activity field and the listener refer to the same view
    // object.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // A tap arriving before the debounce re-enables is dropped, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_user_info_head, "field 'civUserInfoHead' and method 'onClick'");
    target.civUserInfoHead = Utils.castView(view, R.id.civ_user_info_head, "field 'civUserInfoHead'", CircleImageView.class);
    civUserInfoHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_user_info_head_2, "field 'civUserInfoHead2' and method 'onClick'");
    // Bound as a TextView. Both avatar views still lead to the same picker branch in onClick.
    target.civUserInfoHead2 = Utils.castView(view, R.id.civ_user_info_head_2, "field 'civUserInfoHead2'", TextView.class);
    civUserInfoHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a field, with no listener. Its text is read when Save is tapped.
    target.editUserInfoNicheng = Utils.findRequiredViewAsType(source, R.id.edit_user_info_nicheng, "field 'editUserInfoNicheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_info_phone, "field 'tvUserInfoPhone' and method 'onClick'");
    target.tvUserInfoPhone = Utils.castView(view, R.id.tv_user_info_phone, "field 'tvUserInfoPhone'", TextView.class);
    tvUserInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_save, "field 'tvUserInfoSave' and method 'onClick'");
    target.tvUserInfoSave = Utils.castView(view, R.id.tv_user_info_save, "field 'tvUserInfoSave'", TextView.class);
    tvUserInfoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call throws here, instead of failing on the listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.civUserInfoHead = null;
    target.civUserInfoHead2 = null;
    target.editUserInfoNicheng = null;
    target.tvUserInfoPhone = null;
    target.tvUserInfoSave = null;

    // The removed listeners capture the activity. Removing them and dropping the views ends the
    // views' link to it.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    civUserInfoHeadView.setOnClickListener(null);
    civUserInfoHeadView = null;
    civUserInfoHead2View.setOnClickListener(null);
    civUserInfoHead2View = null;
    tvUserInfoPhoneView.setOnClickListener(null);
    tvUserInfoPhoneView = null;
    tvUserInfoSaveView.setOnClickListener(null);
    tvUserInfoSaveView = null;
  }
}
