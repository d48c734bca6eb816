/*
 * Shows missing-person entries: a rounded photo, the name, and labelled sex, time lost and place
 * lost, each label built with String.format around the item's raw value.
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
 * 获取走失人列表 的适配器
 */
public class SeekAdapter extends SuperAdapter<IndexDataResp.SeekBean> {
    /**
     * Context used only for loading the photo.
     */
    Context mContext;

    public SeekAdapter(Context context, List<IndexDataResp.SeekBean> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, IndexDataResp.SeekBean item) {
        ImageView iv_head = viewHolder.findViewById(R.id.iv_seek_item_head);
        final TextView tv_name = viewHolder.findViewById(R.id.tv_seek_item_name);
        TextView tv_xb = viewHolder.findViewById(R.id.tv_seek_item_xb);
        TextView tv_time = viewHolder.findViewById(R.id.tv_seek_item_time);
        TextView tv_address = viewHolder.findViewById(R.id.tv_seek_item_address);

        GlideUtil.setRoundedImage5dp(mContext, item.getImage(), iv_head);
        tv_name.setText(item.getName());
        // Only the exact string "1" maps to the male label; any other value, such as "0" or "2",
        // is labelled female.
        tv_xb.setText(String.format("性别：%s", item.getSex().equals("1") ? "男" : "女"));
        tv_time.setText(String.format("丢失时间：%s", item.getLoss_time()));
        tv_address.setText(String.format("走失地点：%s", item.getLoss_address()));

    }


}
