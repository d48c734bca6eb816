/*
 * Binds each URL string of a picture grid to one ImageView through GlideUtil.setRoundedImage5dp.
 * The row has no listener of its own.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.GlideUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * One picture of a read-only 3-column image grid; the callers preview on tap.
 */
public class ImageViewAdapter extends SuperAdapter<String> {
    Context mContext;

    public ImageViewAdapter(Context context, List<String> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
        ImageView ivImage = holder.findViewById(R.id.iv_image_item);
        GlideUtil.setRoundedImage5dp(mContext, item, ivImage);
    }
}
