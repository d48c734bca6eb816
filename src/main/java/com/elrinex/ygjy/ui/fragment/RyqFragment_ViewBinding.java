/*
 * Binds and unbinds the four annotated view fields of RyqFragment. The constructor looks up each
 * view by id in the inflated layout and casts it to the field's type, throwing if any view is
 * missing. unbind drops the target, then sets every field to null.
 */
package com.elrinex.ygjy.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RyqFragment_ViewBinding implements Unbinder {
  private RyqFragment target;

  public RyqFragment_ViewBinding(RyqFragment target, View source) {
    this.target = target;

    target.rvRyqFg = Utils.findRequiredViewAsType(source, R.id.rv_ryq_fg, "field 'rvRyqFg'", RecyclerView.class);
    target.refreshLayoutRyq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_ryq, "field 'refreshLayoutRyq'", SmartRefreshLayout.class);
    target.tvLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_layout_empty, "field 'tvLayoutEmpty'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RyqFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so any later unbind call fails the null check and throws
    // IllegalStateException instead of clearing fields twice.
    this.target = null;

    target.rvRyqFg = null;
    target.refreshLayoutRyq = null;
    target.tvLayoutEmpty = null;
    target.layoutEmpty = null;
  }
}
