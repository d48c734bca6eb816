/*
 * Connects CarCertificationActivity's view fields and its onClick handler to the views of its
 * layout. The constructor finds each id in the source view, assigns the typed view to the activity
 * field and attaches a debouncing listener that forwards clicks to onClick. unbind undoes this and
 * can run only once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class CarCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as used up.
   */
  private CarCertificationActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View ivCertificationZmView;

  private View ivCertificationFmView;

  private View tvCertificationOkView;

  /**
   * The back arrow has no activity field, so this is the binding's only reference to it.
   */
  private View headBarBackView;

  public CarCertificationActivity_ViewBinding(CarCertificationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired and castView calls throw when an id is missing or has the wrong type, and the
   * message names the field or method affected.
   */
  public CarCertificationActivity_ViewBinding(final CarCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_certification_zm, "field 'ivCertificationZm' and method 'onClick'");
    target.ivCertificationZm = Utils.castView(view, R.id.iv_certification_zm, "field 'ivCertificationZm'", ImageView.class);
    ivCertificationZmView = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so rapid taps
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certification_fm, "field 'ivCertificationFm' and method 'onClick'");
    target.ivCertificationFm = Utils.castView(view, R.id.iv_certification_fm, "field 'ivCertificationFm'", ImageView.class);
    ivCertificationFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommitRz = Utils.findRequiredViewAsType(source, R.id.ll_commit_rz, "field 'llCommitRz'", LinearLayout.class);
    target.llTijiaoChenggong = Utils.findRequiredViewAsType(source, R.id.ll_tijiao_chenggong, "field 'llTijiaoChenggong'", LinearLayout.class);
    target.llRenzhengChenggong = Utils.findRequiredViewAsType(source, R.id.ll_renzheng_chenggong, "field 'llRenzhengChenggong'", LinearLayout.class);
    target.llRenzhengShibai = Utils.findRequiredViewAsType(source, R.id.ll_renzheng_shibai, "field 'llRenzhengShibai'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_certification_ok, "field 'tvCertificationOk' and method 'onClick'");
    target.tvCertificationOk = Utils.castView(view, R.id.tv_certification_ok, "field 'tvCertificationOk'", TextView.class);
    tvCertificationOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here, with no field assignment.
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
    CarCertificationActivity target = this.target;
    // A second call throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using views after unbind.
    target.headBarTitle = null;
    target.ivCertificationZm = null;
    target.ivCertificationFm = null;
    target.llCommitRz = null;
    target.llTijiaoChenggong = null;
    target.llRenzhengChenggong = null;
    target.llRenzhengShibai = null;
    target.tvCertificationOk = null;

    // Removing each listener drops the views' references back to the activity.
    ivCertificationZmView.setOnClickListener(null);
    ivCertificationZmView = null;
    ivCertificationFmView.setOnClickListener(null);
    ivCertificationFmView = null;
    tvCertificationOkView.setOnClickListener(null);
    tvCertificationOkView = null;
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
  }
}
