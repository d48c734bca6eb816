/*
 * Fills each comment row of a post with the commenter's name followed by a colon and the comment
 * text in a second view, so name A and text B show "A:" and "B". PeerAdapter uses it for the
 * nested comment list under each post.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.CommunityResp;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 评论框
 */
class PeerChildrenAdapter extends SuperAdapter<CommunityResp.CommentListBean> {
    int type = 0;

    public PeerChildrenAdapter(Context context, List<CommunityResp.CommentListBean> items, int itemLayoutId) {
        super(context, items, itemLayoutId);

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, CommunityResp.CommentListBean item) {
        TextView tv_name = viewHolder.findViewById(R.id.tv_course_comment_children_item_name);
        TextView tv_content = viewHolder.findViewById(R.id.tv_course_comment_children_item_comment);


        tv_name.setText(item.getUsername() + ":");
        tv_content.setText(item.getComment());

    }


}
