/*
 * Connects PeerActivity to its layout with Butter Knife. The constructor looks up each view by
 * resource id under a root view and stores it in the activity's fields. It also routes clicks on
 * the back and query views to the activity's onClick. Later, unbind empties those fields and
 * detaches the listeners. The two clickable views are also held in this object, because unbind
 * still needs them after the activity's own fields have been nulled.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PeerActivity_ViewBinding implements Unbinder {
  private PeerActivity target;

  private View headBarBackView;

  private View headBarQueryView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window. The layout must already be in place, or the required lookups below fail.
   */
  public PeerActivity_ViewBinding(PeerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeerActivity_ViewBinding(final PeerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with an error that names the quoted field and
    // method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_bar_query, "field 'headBarQuery' and method 'onClick'");
    target.headBarQuery = Utils.castView(view, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    headBarQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTongxingFg = Utils.findRequiredViewAsType(source, R.id.rv_tongxing_fg, "field 'rvTongxingFg'", RecyclerView.class);
    target.refreshLayoutTongxing = Utils.findRequiredViewAsType(source, R.id.refreshLayout_tongxing, "field 'refreshLayoutTongxing'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PeerActivity target = this.target;
    // A second unbind throws; nulling target first makes this check catch every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.rvTongxingFg = null;
    target.refreshLayoutTongxing = null;
    target.layoutEmpty = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    headBarQueryView.setOnClickListener(null);
    headBarQueryView = null;
  }
}
