/*
 * Binds SeekHomeFragment's RecyclerView, SmartRefreshLayout and empty-state LinearLayout from its
 * root view so the fragment's list handling can use them. unbind nulls them so the fragment stops
 * referencing views after they go away.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeekHomeFragment_ViewBinding implements Unbinder {
  private SeekHomeFragment target;

  @UiThread
  public SeekHomeFragment_ViewBinding(SeekHomeFragment target, View source) {
    this.target = target;

    target.rvLmFg = Utils.findRequiredViewAsType(source, R.id.rv_lm_fg, "field 'rvLmFg'", RecyclerView.class);
    target.refreshLayoutMl = Utils.findRequiredViewAsType(source, R.id.refreshLayout_ml, "field 'refreshLayoutMl'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekHomeFragment target = this.target;
    // Clearing target before the fields means a second unbind call finds null and throws instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLmFg = null;
    target.refreshLayoutMl = null;
    target.layoutEmpty = null;
  }
}
