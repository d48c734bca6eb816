/*
 * Wires the CarHelpActivity screen's views to the activity's fields and click handling, then
 * releases them. The constructor looks up every required view under the source root, casts it to
 * the field's type and stores it on the target. Nine of those views also get a debouncing click
 * listener that forwards to target.onClick, and each of those nine is also kept in a private field
 * here. unbind must run at most once, after construction; it nulls the target's fields and removes
 * those nine listeners so the views no longer reference the target.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

public class CarHelpActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private CarHelpActivity target;

  /**
   * Each of these ...View fields holds the same view as the matching target field for one
   * clickable view, so unbind can still clear its listener after the target's field has been
   * nulled.
   */
  private View headBarBackView;

  private View tvCarHelpJydiView;

  private View tvCarHelpJylxView;

  private View tvCarHelpCllxView;

  private View tvCarHelpLxrxmView;

  private View tvCarHelpLxdhView;

  private View tvCarHelpCphView;

  private View tvCommitView;

  private View tvCarHelpJydiEndView;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * tree; the content layout must already be set or the lookups throw.
   */
  public CarHelpActivity_ViewBinding(CarHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws with the quoted description if the id is absent, and castView throws
   * if the view is not the field's type, so a layout that drops or retypes a view fails here
   * rather than at first use.
   */
  public CarHelpActivity_ViewBinding(final CarHelpActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view: looked up once, cast into the field,
    // remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The listener captures the final target and forwards the clicked view;
    // DebouncingOnClickListener debounces rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_help_jydi, "field 'tvCarHelpJydi' and method 'onClick'");
    target.tvCarHelpJydi = Utils.castView(view, R.id.tv_car_help_jydi, "field 'tvCarHelpJydi'", TextView.class);
    tvCarHelpJydiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_help_jylx, "field 'tvCarHelpJylx' and method 'onClick'");
    target.tvCarHelpJylx = Utils.castView(view, R.id.tv_car_help_jylx, "field 'tvCarHelpJylx'", TextView.class);
    tvCarHelpJylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_help_cllx, "field 'tvCarHelpCllx' and method 'onClick'");
    target.tvCarHelpCllx = Utils.castView(view, R.id.tv_car_help_cllx, "field 'tvCarHelpCllx'", TextView.class);
    tvCarHelpCllxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_help_lxrxm, "field 'tvCarHelpLxrxm' and method 'onClick'");
    // These text inputs also get the click listener, so tapping any of the three fields reaches
    // target.onClick as well.
    target.tvCarHelpLxrxm = Utils.castView(view, R.id.tv_car_help_lxrxm, "field 'tvCarHelpLxrxm'", EditText.class);
    tvCarHelpLxrxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_help_lxdh, "field 'tvCarHelpLxdh' and method 'onClick'");
    target.tvCarHelpLxdh = Utils.castView(view, R.id.tv_car_help_lxdh, "field 'tvCarHelpLxdh'", EditText.class);
    tvCarHelpLxdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_help_cph, "field 'tvCarHelpCph' and method 'onClick'");
    target.tvCarHelpCph = Utils.castView(view, R.id.tv_car_help_cph, "field 'tvCarHelpCph'", EditText.class);
    tvCarHelpCphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, unlike the three inputs above.
    target.editCarHelpBz = Utils.findRequiredViewAsType(source, R.id.edit_car_help_bz, "field 'editCarHelpBz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'rvHelp'", RecyclerViewForScrollView.class);
    // The description uses the field's snake_case name as it stands, so a binding error here names
    // tv_car_help_jydi_end.
    view = Utils.findRequiredView(source, R.id.tv_car_help_jydi_end, "field 'tv_car_help_jydi_end' and method 'onClick'");
    target.tv_car_help_jydi_end = Utils.castView(view, R.id.tv_car_help_jydi_end, "field 'tv_car_help_jydi_end'", TextView.class);
    tvCarHelpJydiEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarHelpJydi1 = Utils.findRequiredViewAsType(source, R.id.tv_car_help_jydi_1, "field 'tvCarHelpJydi1'", TextView.class);
    target.rlCarHelpJydiEnd = Utils.findRequiredViewAsType(source, R.id.rl_car_help_jydi_end, "field 'rlCarHelpJydiEnd'", RelativeLayout.class);
    // Plain View fields use findRequiredView without a cast, since any view type fits.
    target.viewCarHelpJydiEnd = Utils.findRequiredView(source, R.id.view_car_help_jydi_end, "field 'viewCarHelpJydiEnd'");
    target.tvCarHelpJuli1 = Utils.findRequiredViewAsType(source, R.id.tv_car_help_juli_1, "field 'tvCarHelpJuli1'", TextView.class);
    target.tvCarHelpJuli = Utils.findRequiredViewAsType(source, R.id.tv_car_help_juli, "field 'tvCarHelpJuli'", TextView.class);
    target.rlCarHelpJuli = Utils.findRequiredViewAsType(source, R.id.rl_car_help_juli, "field 'rlCarHelpJuli'", RelativeLayout.class);
    target.viewCarHelpJuli = Utils.findRequiredView(source, R.id.view_car_help_juli, "field 'viewCarHelpJuli'");
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so the fields below can still be
    // cleared while a repeat call fails at the null check.
    CarHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all nineteen bound views.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.tvCarHelpJydi = null;
    target.tvCarHelpJylx = null;
    target.tvCarHelpCllx = null;
    target.tvCarHelpLxrxm = null;
    target.tvCarHelpLxdh = null;
    target.tvCarHelpCph = null;
    target.editCarHelpBz = null;
    target.tvCommit = null;
    target.rvHelp = null;
    target.tv_car_help_jydi_end = null;
    target.tvCarHelpJydi1 = null;
    target.rlCarHelpJydiEnd = null;
    target.viewCarHelpJydiEnd = null;
    target.tvCarHelpJuli1 = null;
    target.tvCarHelpJuli = null;
    target.rlCarHelpJuli = null;
    target.viewCarHelpJuli = null;

    // Each listener holds the target, so clearing it breaks the view-to-activity reference; the
    // kept ...View fields are needed here because the target's fields are already null.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvCarHelpJydiView.setOnClickListener(null);
    tvCarHelpJydiView = null;
    tvCarHelpJylxView.setOnClickListener(null);
    tvCarHelpJylxView = null;
    tvCarHelpCllxView.setOnClickListener(null);
    tvCarHelpCllxView = null;
    tvCarHelpLxrxmView.setOnClickListener(null);
    tvCarHelpLxrxmView = null;
    tvCarHelpLxdhView.setOnClickListener(null);
    tvCarHelpLxdhView = null;
    tvCarHelpCphView.setOnClickListener(null);
    tvCarHelpCphView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvCarHelpJydiEndView.setOnClickListener(null);
    tvCarHelpJydiEndView = null;
  }
}
