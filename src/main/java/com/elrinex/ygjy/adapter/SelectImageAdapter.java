/*
 * Lists picked image paths as thumbnails, each with a clear button whose tap reports the row's
 * position to a SelectImageAdapterListener. Removing the entry and refreshing the list is left to
 * that listener. An empty entry is bound without a clear button, so it can sit in the list without
 * being removable.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.GlideUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 已选图片列表
 */
public class SelectImageAdapter extends SuperAdapter<String> {
    /**
     * Set through setSelectImageAdapterListener; while it is null, clear taps are ignored.
     */
    SelectImageAdapterListener mSelectImageAdapterListener;
    Context mContext;

    public SelectImageAdapter(Context context, List<String> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, String item) {
        ImageView iv_image = viewHolder.findViewById(R.id.iv_image);
        ImageView iv_clear = viewHolder.findViewById(R.id.iv_clear_image);

        // A null or empty path hides the clear button and any non-empty path shows it; both
        // branches set it because row views are reused.
        if (TextUtils.isEmpty(item)) {
            iv_clear.setVisibility(View.GONE);
        } else {
            iv_clear.setVisibility(View.VISIBLE);
        }

        // Empty paths also go through GlideUtil, together with the R.mipmap.com_bth_sctp resource.
        GlideUtil.setImage(mContext, item, iv_image, R.mipmap.com_bth_sctp);
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectImageAdapterListener != null) {
                    // Reports layoutPosition as captured at this bind, so rows should be rebound
                    // after an entry is removed to keep later positions current.
                    mSelectImageAdapterListener.clearImage(layoutPosition);
                }
            }
        });

    }


    public interface SelectImageAdapterListener {
        void clearImage(int pos);
    }

    public void setSelectImageAdapterListener(SelectImageAdapterListener selectImageAdapterListener) {
        mSelectImageAdapterListener = selectImageAdapterListener;
    }
}
