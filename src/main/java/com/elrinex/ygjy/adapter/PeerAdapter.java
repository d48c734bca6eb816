/*
 * Shows community posts: each row gets the author's avatar, name and time, the title, the content
 * and a comment-count line. It also gets a three-column grid of the post's pictures and a nested
 * list of its comments. Both nested lists get a fresh adapter on every bind. Tapping a picture
 * turns the whole image list into LocalMedia entries and opens a full-screen preview starting at
 * the tapped one. The preview is started on mContext cast to SimpleActivity, so the adapter must
 * be built with such an activity.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleActivity;
import com.elrinex.ygjy.model.resp.CommunityResp;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.customview.CircleImageView;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 获取圈子列表 的适配器
 */
public class PeerAdapter extends SuperAdapter<CommunityResp> {

    /**
     * Used for image loading and the nested adapters, and, cast to SimpleActivity, for the picture
     * preview.
     */
    Context mContext;

    public PeerAdapter(Context context, List<CommunityResp> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, CommunityResp item) {
        CircleImageView civ_feed_item_head = viewHolder.findViewById(R.id.civ_feed_item_head);
        final TextView tv_feed_item_name = viewHolder.findViewById(R.id.tv_feed_item_name);
        final TextView tv_feed_item_time = viewHolder.findViewById(R.id.tv_feed_item_time);
        TextView tv_feed_item_title = viewHolder.findViewById(R.id.tv_feed_item_title);
        TextView tv_feed_item_content = viewHolder.findViewById(R.id.tv_feed_item_content);
        TextView tv_feed_item_commentNum = viewHolder.findViewById(R.id.tv_feed_item_commentNum);
        RecyclerViewForScrollView rv_feed_item_pic = viewHolder.findViewById(R.id.rv_feed_item_pic);
        RecyclerViewForScrollView rv_pinglun = viewHolder.findViewById(R.id.rv_pinglun);
        TextView tv_look_all = viewHolder.findViewById(R.id.tv_feed_item_look_all);


        GlideUtil.loadCircleImage(mContext, item.getAvatar(), civ_feed_item_head);
        tv_feed_item_name.setText(item.getUsername());
        tv_feed_item_time.setText(item.getCreatetime());
        tv_feed_item_title.setText(item.getTitle());
        tv_feed_item_content.setText(item.getContent());
        // Zero comments shows an invitation to comment; otherwise the count is formatted, so 5
        // gives "共5条评论".
        if (item.getComment_number() == 0) {
            tv_feed_item_commentNum.setText("说点什么吧~");
        } else {
            tv_feed_item_commentNum.setText(String.format("共%s条评论", item.getComment_number()));
        }
        // The "view all" link appears from two comments upward, so counts of 0 and 1 hide it.
        if (item.getComment_number() >= 2) {
            tv_look_all.setVisibility(View.VISIBLE);
        } else {
            tv_look_all.setVisibility(View.GONE);
        }

        if (item.getImage_list() != null) {
            // Flattens the image beans to their URLs; this final list is captured by the click
            // handler below, so the preview uses the same order as the grid.
            final List<String> images = new ArrayList<>();
            for (int i = 0; i < item.getImage_list().size(); i++) {
                images.add(item.getImage_list().get(i).getImage());
            }
            rv_feed_item_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A new adapter on each bind means the grid shows only this post's pictures.
            final ImageViewAdapter image_adapter = new ImageViewAdapter(mContext, images, R.layout.layout_image);
            rv_feed_item_pic.setAdapter(image_adapter);
            image_adapter.notifyDataSetChanged();
            image_adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int viewType, int pos) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    // Each URL becomes a LocalMedia with only its path set; pos indexes into this
                    // list, which works because it follows the grid's order.
                    for (int i = 0; i < images.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(images.get(i));
                        selectList.add(localMedia);

                    }
                    //图片预览
                    PictureSelector.create((SimpleActivity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(pos, selectList);
                }
            });
        } else {
            // A recycled row drops the pictures of the post it showed before.
            rv_feed_item_pic.setAdapter(null);
        }
        // Comments are shown only for a non-empty list; null or empty hides the nested list
        // entirely.
        if (item.getComment_list() != null && item.getComment_list().size() > 0) {
            rv_pinglun.setVisibility(View.VISIBLE);
            PeerChildrenAdapter adapter = new PeerChildrenAdapter(mContext, item.getComment_list(), R.layout.layout_course_comment_children_item);
            rv_pinglun.setLayoutManager(new LinearLayoutManager(mContext));
            rv_pinglun.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            rv_pinglun.setVisibility(View.GONE);
        }

        civ_feed_item_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


}
