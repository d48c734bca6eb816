/*
 * Binds one comment row. The avatar goes through GlideUtil.loadCircleImage into a CircleImageView,
 * and the name, time and comment text are set as they come from CommentResp, without formatting or
 * null checks here.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.CommentResp;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.customview.CircleImageView;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * One comment of a post: avatar, user name, time and text.
 */
public class CommentInfoAdapter extends SuperAdapter<CommentResp> {
    Context mContext;

    public CommentInfoAdapter(Context context, List<CommentResp> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CommentResp item) {
        CircleImageView civAvatar = holder.findViewById(R.id.civ_peer_comment_item_avatar);
        TextView tvName = holder.findViewById(R.id.tv_peer_comment_item_name);
        TextView tvTime = holder.findViewById(R.id.tv_peer_comment_item_time);
        TextView tvComment = holder.findViewById(R.id.tv_peer_comment_item_comment);

        // The avatar URL is passed through as is, so any handling of a missing avatar is left to
        // GlideUtil.
        GlideUtil.loadCircleImage(mContext, item.getAvatar(), civAvatar);
        tvName.setText(item.getUsername());
        tvTime.setText(item.getCreatetime());
        tvComment.setText(item.getComment());
    }
}
