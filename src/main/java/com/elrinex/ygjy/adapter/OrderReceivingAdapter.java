/*
 * Binds each task record into a row offered for taking, with avatar, name, type, amount, remark
 * and address. For type_id 1 the single address line is replaced by start and end rows. Their
 * labels show distance text, and tapping one opens navigation in whichever of two map apps is
 * installed, checking the first package before the second. The take button passes the bound
 * position and record to the listener set through setReceivingAdapterListener.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.GetTaskListResp;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.ToolUtils;
import com.elrinex.ygjy.utils.customview.CircleImageView;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class OrderReceivingAdapter extends SuperAdapter<GetTaskListResp> {
    /**
     * Used for image loading, installed-app checks and launching navigation from the click
     * listeners.
     */
    Context mContext;

    public OrderReceivingAdapter(Context context, List<GetTaskListResp> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final GetTaskListResp item) {
        CircleImageView civHead = holder.findViewById(R.id.civ_order_son_fg_item_status_head);
        TextView tvTeamName = holder.findViewById(R.id.tv_order_son_fg_item_status_teamName);
        TextView tvTypeName = holder.findViewById(R.id.tv_order_son_fg_item_typeName);
        TextView tvAmount = holder.findViewById(R.id.tv_order_son_fg_item_jine);
        TextView tvContent = holder.findViewById(R.id.tv_order_son_fg_item_content);
        TextView tvAddress = holder.findViewById(R.id.tv_order_son_fg_item_address);
        TextView tvCarCode = holder.findViewById(R.id.tv_order_son_fg_item_carCode);
        TextView tvPhone = holder.findViewById(R.id.tv_order_son_fg_item_phone);
        TextView tvLjjd = holder.findViewById(R.id.tv_order_son_fg_item_status_ljjd);
        LinearLayout llAddress = holder.findViewById(R.id.ll_order_son_fg_item_address);
        RelativeLayout rlAddressStart = holder.findViewById(R.id.rl_order_son_fg_item_address_start);
        TextView tvAddressStart = holder.findViewById(R.id.tv_order_son_fg_item_address_start);
        TextView tvAddressStartNav = holder.findViewById(R.id.tv_order_son_fg_item_address_start_dh);
        RelativeLayout rlAddressEnd = holder.findViewById(R.id.rl_order_son_fg_item_address_end);
        TextView tvAddressEnd = holder.findViewById(R.id.tv_order_son_fg_item_address_end);
        TextView tvAddressEndNav = holder.findViewById(R.id.tv_order_son_fg_item_address_end_dh);

        // Both branches set all three address containers, so a recycled row switches correctly
        // between layouts; start and end texts are written only for type_id 1 because they are
        // hidden otherwise.
        if (item.getType_id()==1){
            llAddress.setVisibility(View.GONE);
            rlAddressStart.setVisibility(View.VISIBLE);
            rlAddressEnd.setVisibility(View.VISIBLE);
            tvAddressStart.setText(item.getAddress());
            tvAddressEnd.setText(item.getEnd_address());
            // Each label puts a fixed prefix before the record's text: the start label uses
            // min_distance_text and the end label uses distance_text, both unchanged.
            tvAddressStartNav.setText(String.format("距我%s",item.getMin_distance_text()));
            tvAddressEndNav.setText(String.format("全程%s",item.getDistance_text()));
        } else {
            llAddress.setVisibility(View.VISIBLE);
            rlAddressStart.setVisibility(View.GONE);
            rlAddressEnd.setVisibility(View.GONE);
        }

        GlideUtil.loadCircleImage(mContext, item.getAvatar(), civHead);
        tvTeamName.setText(item.getName());
        tvTypeName.setText(item.getType_name());
        tvAmount.setText(item.getTotal_amount());
        tvContent.setText(item.getRemark());
        tvAddress.setText(item.getAddress());
        // Car data is never read from the record here; the field always gets the same fixed text.
        tvCarCode.setText("车牌接单后可查看");
        tvPhone.setText(String.format("%s(%s)", item.getPhone(), item.getName()));
        // The take action is ignored when no listener is set; layoutPosition is the position at
        // bind time.
        tvLjjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReceivingAdapterListener != null) {
                    mReceivingAdapterListener.onLjjdClick(layoutPosition, item);
                }
            }
        });
        // Navigates to the start point using lng, lat and address; the first installed package
        // wins, and if neither is installed only a toast is shown.
        tvAddressStartNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtils.isAppInstalled(mContext, "com.autonavi.minimap")){
                    ToolUtils.openGaoDeMap(mContext, item.getLng(),item.getLat(),item.getAddress());
                }else if (ToolUtils.isAppInstalled(mContext, "com.baidu.BaiduMap")){
                    ToolUtils.openBaiDuMap(mContext, item.getLng(),item.getLat(), item.getAddress());
                }else {
                    ToastUtils.show("未检测到高德地图/百度地图");
                }


            }
        });
        // Same fallback order as the start button, but with the end_ coordinates and end address.
        tvAddressEndNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtils.isAppInstalled(mContext, "com.autonavi.minimap")){
                    ToolUtils.openGaoDeMap(mContext, item.getEnd_lng(),item.getEnd_lat(),item.getEnd_address());
                }else if (ToolUtils.isAppInstalled(mContext, "com.baidu.BaiduMap")){
                    ToolUtils.openBaiDuMap(mContext, item.getEnd_lng(),item.getEnd_lat(), item.getEnd_address());
                }else {
                    ToastUtils.show("未检测到高德地图/百度地图");
                }
            }
        });
    }

    public interface OrderReceivingAdapterListener {
        void onLjjdClick(int position, GetTaskListResp item);
    }

    /**
     * Null until setReceivingAdapterListener is called.
     */
    OrderReceivingAdapterListener mReceivingAdapterListener;

    public OrderReceivingAdapterListener getReceivingAdapterListener() {
        return mReceivingAdapterListener;
    }

    public void setReceivingAdapterListener(OrderReceivingAdapterListener receivingAdapterListener) {
        mReceivingAdapterListener = receivingAdapterListener;
    }
}
