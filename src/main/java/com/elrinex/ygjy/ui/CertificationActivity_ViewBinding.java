/*
 * Connects CertificationActivity's annotated fields and its onClick method to the views of a
 * layout. The constructor looks up each id in the source view and assigns the typed view to the
 * activity field. For the four clickable ids it also installs a listener that forwards to onClick,
 * and it keeps those four views so unbind can detach their listeners. unbind clears every field
 * and listener once and throws if called again.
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

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private CertificationActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field for the same view is
   * cleared separately.
   */
  private View headBarBackClickView;
  private View zmClickView;
  private View fmClickView;
  private View okClickView;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent. The text names both the
    // field and the onClick method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackClickView = view;
    // The debouncing listener drops taps that come before the re-enable step it queues after an
    // accepted tap has run. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display text or take input are found and cast in one call and get no
    // listener.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.editCertificationName = Utils.findRequiredViewAsType(source, R.id.edit_certification_name, "field 'editCertificationName'", EditText.class);
    target.editCertificationNum = Utils.findRequiredViewAsType(source, R.id.edit_certification_num, "field 'editCertificationNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_certification_zm, "field 'ivCertificationZm' and method 'onClick'");
    target.ivCertificationZm = Utils.castView(view, R.id.iv_certification_zm, "field 'ivCertificationZm'", ImageView.class);
    zmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certification_fm, "field 'ivCertificationFm' and method 'onClick'");
    target.ivCertificationFm = Utils.castView(view, R.id.iv_certification_fm, "field 'ivCertificationFm'", ImageView.class);
    fmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification_ok, "field 'tvCertificationOk' and method 'onClick'");
    target.tvCertificationOk = Utils.castView(view, R.id.tv_certification_ok, "field 'tvCertificationOk'", TextView.class);
    okClickView = view;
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
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referring to the views after unbind.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.editCertificationName = null;
    target.editCertificationNum = null;
    target.ivCertificationZm = null;
    target.ivCertificationFm = null;
    target.tvCertificationOk = null;
    target.llCommitRz = null;
    target.llTijiaoChenggong = null;
    target.llRenzhengChenggong = null;
    target.llRenzhengShibai = null;

    // Removing the listeners breaks the link from each view to the activity that the anonymous
    // listeners hold through target.
    headBarBackClickView.setOnClickListener(null);
    headBarBackClickView = null;
    zmClickView.setOnClickListener(null);
    zmClickView = null;
    fmClickView.setOnClickListener(null);
    fmClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
