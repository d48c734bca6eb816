/*
 * Binds rescue team rows whose layout depends on type. setType stores the mode and rebinds every
 * visible row. Each row loads its image through GlideUtil with a fallback resource and sets the
 * name. The mode then shows either address and distance or phone and call button, and a tap on the
 * call button passes the row's phone to ToolUtils.callPhone.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.RescueListResp;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.ToolUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * One rescue team. Type 0 (公益救援联盟) shows its address and distance; type 1 (救援通讯) shows its
 * phone and a 拨打电话 button that opens the dialler.
 */
public class GyjyLmAdapter extends SuperAdapter<RescueListResp> {
    Context mContext;
    /** 0 alliance list, 1 rescue directory. */
    int type = 0;

    public GyjyLmAdapter(Context context, List<RescueListResp> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final RescueListResp item) {
        ImageView ivImage = holder.findViewById(R.id.iv_gyjy_item_image);
        TextView tvName = holder.findViewById(R.id.tv_gyjy_item_name);
        TextView tvAddress = holder.findViewById(R.id.tv_gyjy_item_address);
        TextView tvDistance = holder.findViewById(R.id.tv_gyjy_item_distance);
        TextView tvPhone = holder.findViewById(R.id.tv_gyjy_item_phone);
        TextView tvCall = holder.findViewById(R.id.tv_gyjy_item_call);

        GlideUtil.setRoundedImage(mContext, item.getImage(), ivImage, R.mipmap.weijiazai);
        tvName.setText(item.getName());

        // All four visibilities are set in both branches because recycled rows may come from the
        // other mode.
        if (type == 1) {
            tvAddress.setVisibility(View.GONE);
            tvDistance.setVisibility(View.GONE);
            tvPhone.setVisibility(View.VISIBLE);
            tvCall.setVisibility(View.VISIBLE);
            tvPhone.setText(item.getPhone());
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvDistance.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.GONE);
            tvCall.setVisibility(View.GONE);
            tvAddress.setText(item.getAddress());
            // The distance text is shown as it comes from the reply, without formatting here.
            tvDistance.setText(item.getDistance_text());
        }

        // The listener is attached in both modes, but the button is visible only in type 1, so
        // only that mode can dial.
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtils.callPhone(mContext, item.getPhone());
            }
        });
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Rebinds all rows so that they switch layout at once.
        notifyDataSetChanged();
    }
}
