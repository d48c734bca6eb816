/*
 * Wires an AMapSearchActivity to its layout. The constructor finds each required view by id, casts
 * it to the field's type and stores it on the activity. Clicks on the back button, the commit
 * button and the four radio buttons all go to the activity's single onClick(View), which tells
 * them apart by the view passed in. The clickable views are also kept here so that unbind() can
 * detach their listeners. unbind() clears the activity's fields and those listeners, and may be
 * called only once per binding.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.amap.SegmentedGroup;

public class AMapSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private AMapSearchActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on it; the other five View fields
   * below serve the same purpose.
   */
  private View headBarBackView;

  private View headBarCommitView;

  private View radio0View;

  private View radio1View;

  private View radio2View;

  private View radio3View;

  public AMapSearchActivity_ViewBinding(AMapSearchActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public AMapSearchActivity_ViewBinding(final AMapSearchActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, ButterKnife throws an IllegalStateException whose message includes
    // this description, so a layout change that drops the view fails here rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, again naming the field.
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler only need the combined find-and-cast call and are not kept for
    // unbind().
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_bar_commit, "field 'headBarCommit' and method 'onClick'");
    target.headBarCommit = Utils.castView(view, R.id.head_bar_commit, "field 'headBarCommit'", TextView.class);
    headBarCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchText = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'searchText'", AutoCompleteTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.radio0, "field 'radio0' and method 'onClick'");
    target.radio0 = Utils.castView(view, R.id.radio0, "field 'radio0'", RadioButton.class);
    radio0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'onClick'");
    target.radio1 = Utils.castView(view, R.id.radio1, "field 'radio1'", RadioButton.class);
    radio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'onClick'");
    target.radio2 = Utils.castView(view, R.id.radio2, "field 'radio2'", RadioButton.class);
    radio2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio3, "field 'radio3' and method 'onClick'");
    target.radio3 = Utils.castView(view, R.id.radio3, "field 'radio3'", RadioButton.class);
    radio3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AMapSearchActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarCommit = null;
    target.searchText = null;
    target.mapView = null;
    target.radio0 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.segmentedGroup = null;
    target.listView = null;
    target.activityMain = null;

    // Clearing the listeners releases the anonymous listeners, each of which holds the activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    headBarCommitView.setOnClickListener(null);
    headBarCommitView = null;
    radio0View.setOnClickListener(null);
    radio0View = null;
    radio1View.setOnClickListener(null);
    radio1View = null;
    radio2View.setOnClickListener(null);
    radio2View = null;
    radio3View.setOnClickListener(null);
    radio3View = null;
  }
}
