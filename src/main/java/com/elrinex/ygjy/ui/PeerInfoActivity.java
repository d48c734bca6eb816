/*
 * Shows one community post with its comment list and lets the user add comments, all through a
 * presenter that answers via the PeerInfoView callbacks. initView reads the post id from the
 * intent, then requests the post detail and page 1 of the comments. Pull-to-refresh and load-more
 * send the comment request again with a new page number, and the isRefresh flag they set tells
 * showCommentList whether to replace or append the page it receives. start, isRefresh, the two
 * request objects and mListRespList are the state these callbacks share.
 */
package com.elrinex.ygjy.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.CommentInfoAdapter;
import com.elrinex.ygjy.adapter.ImageViewAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.PeerInfoContract;
import com.elrinex.ygjy.model.req.CommentReq;
import com.elrinex.ygjy.model.req.CommunityReq;
import com.elrinex.ygjy.model.resp.CommentResp;
import com.elrinex.ygjy.model.resp.CommunityResp;
import com.elrinex.ygjy.popup.InputEditTextPopup;
import com.elrinex.ygjy.presenter.PeerInfoPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.CircleImageView;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class PeerInfoActivity extends BaseActivity<PeerInfoPresenter> implements PeerInfoContract.PeerInfoView{
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.civ_peer_info_head)
    CircleImageView civPeerInfoHead;
    @BindView(R.id.tv_peer_info_name)
    TextView tvPeerInfoName;
    @BindView(R.id.tv_peer_info_time)
    TextView tvPeerInfoTime;
    @BindView(R.id.tv_peer_info_title)
    TextView tvPeerInfoTitle;
    @BindView(R.id.tv_peer_info_content)
    TextView tvPeerInfoContent;
    @BindView(R.id.rv_peer_info_pic)
    RecyclerViewForScrollView rvPeerInfoPic;
    @BindView(R.id.tv_feed_item_commentNum)
    TextView tvFeedItemCommentNum;
    @BindView(R.id.rv_peerInfo_fg)
    RecyclerViewForScrollView rvPeerInfoFg;
    @BindView(R.id.refreshLayout_peerInfo)
    SmartRefreshLayout refreshLayoutPeerInfo;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.edit_community_info)
    EditText editCommunityInfo;
    @BindView(R.id.rl_bom)
    RelativeLayout rlBom;

    /**
     * Rebuilt by initAdapter whenever a first page arrives, always over the same mListRespList.
     */
    CommentInfoAdapter mCommentInfoAdapter;
    /**
     * Reused for every comment page. Only its page number changes, so the post id set in initView
     * carries over to refreshes and load-mores.
     */
    CommunityReq  commentListReq;
    /**
     * Backing list handed to each new adapter; a non-empty first page clears and refills it.
     */
    List<CommentResp> mListRespList;
    /**
     * Kept so showPushCommentStatus can request the same post again after a comment is sent.
     */
    CommunityReq infoReq;
    InputEditTextPopup mEditTextPopup;

    int start = 1; //第一页
    boolean isRefresh = true;  //刷新/加载
    /**
     * Post id from the intent, or -1 when the extra is missing. It is sent as text, so 42 becomes
     * "42" in both requests and in new comments.
     */
    int id ;

    @Override
    public void initView() {
        headBarTitle.setText("同行详情");
        mListRespList = new ArrayList<CommentResp>();
        mEditTextPopup = new InputEditTextPopup(this);

        id = getIntent().getIntExtra("id",-1);

        infoReq = new CommunityReq();
        infoReq.setId(id+"");
        mPresenter.getCommunityInfo(infoReq);

        commentListReq  = new CommunityReq();
        commentListReq.setId(id+"");
        commentListReq.setP(start);
        mPresenter.getCommentList(commentListReq);

        // Pull-to-refresh goes back to page 1 and marks the coming response as a replacement.
        refreshLayoutPeerInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start = 1;
                isRefresh = true;
                commentListReq.setP(start);
                mPresenter.getCommentList(commentListReq);
            }
        });

        refreshLayoutPeerInfo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page: after a refresh sends p=1, two load-mores
                // send p=2 and then p=3.
                start++;
                isRefresh = false;
                commentListReq.setP(start);
                mPresenter.getCommentList(commentListReq);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler for this activity's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.head_bar_back, R.id.edit_community_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.edit_community_info:
                mEditTextPopup.showPopupWindow();
                // The confirm listener is set again each time the popup opens. It ignores null or
                // empty text and otherwise posts the text as a comment on this post.
                mEditTextPopup.setInputEditTextPopupListener(new InputEditTextPopup.InputEditTextPopupListener() {
                    @Override
                    public void onConfrimClick(String msg) {
                        if (TextUtils.isEmpty(msg)){
                            return;
                        }
                        CommentReq commentReq = new CommentReq();
                        commentReq.setComment(msg);
                        commentReq.setId(id+"");
                        mPresenter.pushComment(commentReq);
                    }
                });
                break;
        }
    }

    @Override
    public void showCommunityInfo(CommunityResp communityResp) {
        // A null response leaves the header views as they were.
        if (communityResp != null){
            GlideUtil.loadCircleImage(this,communityResp.getAvatar(),civPeerInfoHead);
            tvPeerInfoName.setText(communityResp.getUsername());
            tvPeerInfoTime.setText(communityResp.getCreatetime());
            tvPeerInfoTitle.setText(communityResp.getTitle());
            tvPeerInfoContent.setText(communityResp.getContent());
            // The count goes in through %s, so it is shown exactly as the response gives it.
            tvFeedItemCommentNum.setText(String.format("共%s条评论",communityResp.getComment_number()));
            if (communityResp.getImage_list() != null){
                // Declared as a raw, final List so the click listener below can read it; each
                // element is cast back to String when the preview list is built.
                final List images = new ArrayList();
                for (int i =0 ; i < communityResp.getImage_list().size() ; i++){
                    // Only the image URL of each element is kept.
                    images.add(communityResp.getImage_list().get(i).getImage());
                }
                // Images are laid out three per row.
                rvPeerInfoPic.setLayoutManager(new GridLayoutManager(PeerInfoActivity.this, 3));
                ImageViewAdapter imageViewAdapter = new ImageViewAdapter(PeerInfoActivity.this,images,R.layout.layout_image);
                rvPeerInfoPic.setAdapter(imageViewAdapter);
                imageViewAdapter.notifyDataSetChanged();

                imageViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int viewType, int position) {
                        // The preview gets every image, each wrapped as a LocalMedia with its URL
                        // as path, and opens at the tapped position. For example, tapping the
                        // second of three images opens index 1 of a three-item list.
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i =0 ; i< images.size() ;i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath((String) images.get(i));
                            selectList.add(localMedia);
                        }
                        PictureSelector.create(PeerInfoActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                                .openExternalPreview(position, selectList);
                    }
                });
            }
        }
    }

    @Override
    public void showCommentList(List<CommentResp> respList) {
        LogMdf.LogE("列表数量="+(respList == null ? 0 : respList.size()));
        // Both indicators are stopped on every response because this one callback serves refresh
        // and load-more alike. A null list changes nothing beyond this.
        refreshLayoutPeerInfo.finishRefresh();
        refreshLayoutPeerInfo.finishLoadMore();
        if (respList != null){
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mCommentInfoAdapter == null){
                initAdapter();
                // An empty first page shows the empty layout and hides the list.
                if (respList.size() == 0){
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvPeerInfoFg.setVisibility(View.GONE);
                }else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvPeerInfoFg.setVisibility(View.VISIBLE);
                    mListRespList.clear();
                    mListRespList.addAll(respList);
                    mCommentInfoAdapter.replaceAll(mListRespList);
                    mCommentInfoAdapter.notifyDataSetChanged();
                    // Load-more is turned back on here in case an earlier empty page turned it
                    // off.
                    refreshLayoutPeerInfo.setEnableLoadMore(true);
                }

            }else {
                // An empty later page marks the end: load-more is turned off and a toast is shown.
                // start keeps the number of the page that came back empty.
                if (respList.size() == 0){
                    mCommentInfoAdapter.addAll(respList);
                    mCommentInfoAdapter.notifyDataSetChanged();
                    refreshLayoutPeerInfo.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                }else {
                    mCommentInfoAdapter.addAll(respList);
                    mCommentInfoAdapter.notifyDataSetChanged();
                    refreshLayoutPeerInfo.setEnableLoadMore(true);
                }
            }
        }
    }

    /**
     * Called for every first page, so it creates a fresh adapter each time and attaches it to the
     * list again.
     */
    private void initAdapter() {
        mCommentInfoAdapter = new CommentInfoAdapter(this,mListRespList,R.layout.layout_peer_comment_item);
        rvPeerInfoFg.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(this,LinearLayoutManager.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);
        // The divider is added only once; without this check, each refresh would stack another
        // decoration on the list.
        if (rvPeerInfoFg.getItemDecorationCount() == 0) {
            rvPeerInfoFg.addItemDecoration(decoration);
        }
        rvPeerInfoFg.setAdapter(mCommentInfoAdapter);
        mCommentInfoAdapter.notifyDataSetChanged();

        mCommentInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {

            }
        });

    }

    @Override
    public void showPushCommentStatus() {
        // After a comment is sent, the post is reloaded so its comment count updates. The comments
        // then restart at page 1 as a refresh, so the list is rebuilt from the first page.
        mPresenter.getCommunityInfo(infoReq);
        start = 1;
        isRefresh = true;
        commentListReq.setP(start);
        mPresenter.getCommentList(commentListReq);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_peer_info;
    }

}
