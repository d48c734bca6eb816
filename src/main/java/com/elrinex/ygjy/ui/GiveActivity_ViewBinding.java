/*
 * Wires GiveActivity's annotated view fields and its onClick handler to the inflated layout, in
 * the form ButterKnife uses for an activity. The one-argument constructor searches the window's
 * decor view; the two-argument one resolves each required id, throwing if a view is missing or of
 * the wrong type, and installs debounced click listeners on the back and confirm views. unbind
 * undoes all of it and can run once.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;

public class GiveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there, which is how a second unbind is detected.
   */
  private GiveActivity target;

  /**
   * Kept so unbind can detach the listener from this view as well as clearing the activity's
   * field.
   */
  private View headBarBackView;

  private View tvGiveOkView;

  public GiveActivity_ViewBinding(GiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiveActivity_ViewBinding(final GiveActivity target, View source) {
    this.target = target;

    View view;
    // Views that also carry a click handler are fetched untyped first, so the same reference
    // serves both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.headBarCommit = Utils.findRequiredViewAsType(source, R.id.head_bar_commit, "field 'headBarCommit'", TextView.class);
    target.editGiveName = Utils.findRequiredViewAsType(source, R.id.edit_give_name, "field 'editGiveName'", EditText.class);
    target.editGivePhone = Utils.findRequiredViewAsType(source, R.id.edit_give_phone, "field 'editGivePhone'", EditText.class);
    target.cbYhxy = Utils.findRequiredViewAsType(source, R.id.cb_yhxy, "field 'cbYhxy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_give_ok, "field 'tvGiveOk' and method 'onClick'");
    target.tvGiveOk = Utils.castView(view, R.id.tv_give_ok, "field 'tvGiveOk'", TextView.class);
    tvGiveOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiveActivity target = this.target;
    // A second call throws rather than silently running against cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.headBarCommit = null;
    target.editGiveName = null;
    target.editGivePhone = null;
    target.cbYhxy = null;
    target.tvGiveOk = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click classes.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvGiveOkView.setOnClickListener(null);
    tvGiveOkView = null;
  }
}
