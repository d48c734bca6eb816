/*
 * Binds one notice row, setting its title and creation time from NoticeResp as given. The row has
 * no listener of its own, so opening a notice's content is handled by the caller.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.NoticeResp;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * One system notice: title and time (the content opens on tap).
 */
public class NoticeAdapter extends SuperAdapter<NoticeResp> {
    Context mContext;

    public NoticeAdapter(Context context, List<NoticeResp> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, NoticeResp item) {
        TextView tvTitle = holder.findViewById(R.id.tv_notice_item_title);
        TextView tvTime = holder.findViewById(R.id.tv_notice_item_time);

        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getCreatetime());
    }
}
