/*
 * Binds one honour wall entry, an IndexDataResp.Brand, by loading its image rounded through
 * GlideUtil, with R.mipmap.weijiazai as the fallback resource, and setting its title.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.IndexDataResp;
import com.elrinex.ygjy.utils.GlideUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * One entry of the 荣誉墙 (honour wall): picture and title.
 */
public class HomeFgRyAdapter extends SuperAdapter<IndexDataResp.Brand> {
    Context mContext;

    public HomeFgRyAdapter(Context context, List<IndexDataResp.Brand> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, IndexDataResp.Brand item) {
        ImageView ivImage = holder.findViewById(R.id.iv_fg_ry_item_image);
        TextView tvTitle = holder.findViewById(R.id.tv_fg_ry_item_title);

        // The image URL is passed through unchanged. Placeholder handling is left to GlideUtil.
        GlideUtil.setRoundedImage(mContext, item.getImage(), ivImage, R.mipmap.weijiazai);
        tvTitle.setText(item.getTitle());
    }
}
