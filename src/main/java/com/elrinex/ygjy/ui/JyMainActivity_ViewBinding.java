package com.elrinex.ygjy.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elrinex.ygjy.R;

public class JyMainActivity_ViewBinding implements Unbinder {
  private JyMainActivity target;

  public JyMainActivity_ViewBinding(JyMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JyMainActivity_ViewBinding(JyMainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPage_main, "field 'mViewPager'", ViewPager.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    JyMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.commentLayout = null;
  }
}
