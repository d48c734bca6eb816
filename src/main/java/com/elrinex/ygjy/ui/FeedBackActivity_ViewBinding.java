/*
 * Connects FeedBackActivity's seven view fields to the layout and sends clicks on the back and
 * submit views to its onClick. The constructor finds each view by id under the source (the decor
 * view by default) and casts it to the field's type. It attaches a DebouncingOnClickListener to
 * the two clickable views and keeps them in private fields. unbind nulls the target's fields and
 * detaches both listeners, and it throws IllegalStateException if called again.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already undone.
   */
  private FeedBackActivity target;

  private View headBarBackView;

  private View tvCommitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view, so the content layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.tv_feed_back_num = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_num, "field 'tv_feed_back_num'", TextView.class);
    target.edit_feed_back_content = Utils.findRequiredViewAsType(source, R.id.edit_feed_back_content, "field 'edit_feed_back_content'", EditText.class);
    // The submit view is registered for clicks here. FeedBackActivity.onClick uses its type field
    // to decide whether a tap sends or closes.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_feedBack = Utils.findRequiredViewAsType(source, R.id.ll_feedBack, "field 'll_feedBack'", LinearLayout.class);
    target.ll_tijiao_chenggong = Utils.findRequiredViewAsType(source, R.id.ll_tijiao_chenggong, "field 'll_tijiao_chenggong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.tv_feed_back_num = null;
    target.edit_feed_back_content = null;
    target.tv_commit = null;
    target.ll_feedBack = null;
    target.ll_tijiao_chenggong = null;

    // Detaches through the saved references, because the target's fields were nulled just before.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
