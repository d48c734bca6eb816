/*
 * Binds PeerInfoActivity's views to its fields by resource id using Butter Knife. Clicks on the
 * back view and the comment input go to the activity's onClick, which tells them apart by view id.
 * The constructor does every lookup at once, and unbind reverses them by nulling each bound field
 * and removing both click listeners. After unbind the instance cannot be used again, because a
 * second call throws.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.customview.CircleImageView;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PeerInfoActivity_ViewBinding implements Unbinder {
  private PeerInfoActivity target;

  private View headBarBackView;

  private View editCommunityInfoView;

  public PeerInfoActivity_ViewBinding(PeerInfoActivity target) {
    // Searches the whole window through its decor view, so the content layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PeerInfoActivity_ViewBinding(final PeerInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with an error naming the quoted field and method, rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The debouncing listener drops rapid repeated clicks, so the activity's finish runs once per
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.civPeerInfoHead = Utils.findRequiredViewAsType(source, R.id.civ_peer_info_head, "field 'civPeerInfoHead'", CircleImageView.class);
    target.tvPeerInfoName = Utils.findRequiredViewAsType(source, R.id.tv_peer_info_name, "field 'tvPeerInfoName'", TextView.class);
    target.tvPeerInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_peer_info_time, "field 'tvPeerInfoTime'", TextView.class);
    target.tvPeerInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_peer_info_title, "field 'tvPeerInfoTitle'", TextView.class);
    target.tvPeerInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_peer_info_content, "field 'tvPeerInfoContent'", TextView.class);
    target.rvPeerInfoPic = Utils.findRequiredViewAsType(source, R.id.rv_peer_info_pic, "field 'rvPeerInfoPic'", RecyclerViewForScrollView.class);
    target.tvFeedItemCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_feed_item_commentNum, "field 'tvFeedItemCommentNum'", TextView.class);
    target.rvPeerInfoFg = Utils.findRequiredViewAsType(source, R.id.rv_peerInfo_fg, "field 'rvPeerInfoFg'", RecyclerViewForScrollView.class);
    target.refreshLayoutPeerInfo = Utils.findRequiredViewAsType(source, R.id.refreshLayout_peerInfo, "field 'refreshLayoutPeerInfo'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // The input view gets a click listener, so a tap reaches onClick, which opens the input popup
    // there.
    view = Utils.findRequiredView(source, R.id.edit_community_info, "field 'editCommunityInfo' and method 'onClick'");
    target.editCommunityInfo = Utils.castView(view, R.id.edit_community_info, "field 'editCommunityInfo'", EditText.class);
    editCommunityInfoView = view;
    // Debounced like the back button, so a fast double tap does not trigger the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBom = Utils.findRequiredViewAsType(source, R.id.rl_bom, "field 'rlBom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeerInfoActivity target = this.target;
    // Clearing target before the fields are nulled makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.civPeerInfoHead = null;
    target.tvPeerInfoName = null;
    target.tvPeerInfoTime = null;
    target.tvPeerInfoTitle = null;
    target.tvPeerInfoContent = null;
    target.rvPeerInfoPic = null;
    target.tvFeedItemCommentNum = null;
    target.rvPeerInfoFg = null;
    target.refreshLayoutPeerInfo = null;
    target.layoutEmpty = null;
    target.editCommunityInfo = null;
    target.rlBom = null;

    // Listeners are removed through the views kept in this object, because the activity's own
    // fields were already nulled above.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    editCommunityInfoView.setOnClickListener(null);
    editCommunityInfoView = null;
  }
}
