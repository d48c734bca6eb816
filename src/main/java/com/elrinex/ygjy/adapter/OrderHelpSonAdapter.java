/*
 * Binds each user order record into one list row, choosing the visible address block, action
 * buttons and status header from the record's type and status codes. onBind runs for each row and
 * sets every view it toggles in each branch, so a recycled row does not keep the previous record's
 * visibility. Cancel and complete taps pass the bound position and record to the listener set
 * through setAdapterListener. The call tap dials the record's mobile number directly.
 * getStatusText maps order_status to the label shown in the header.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.GetUserOrderListResp;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.ToolUtils;
import com.elrinex.ygjy.utils.customview.CircleImageView;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class OrderHelpSonAdapter extends SuperAdapter<GetUserOrderListResp> {

    /**
     * Kept so the click listeners, which run after onBind returns, can still load images and dial.
     */
    Context mContext;

    public OrderHelpSonAdapter(Context context, List<GetUserOrderListResp> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final GetUserOrderListResp item) {
        TextView tvStatusText = holder.findViewById(R.id.tv_order_son_fg_item_status_text);
        TextView tvStatus = holder.findViewById(R.id.tv_order_son_fg_item_status);
        TextView tvTypeName = holder.findViewById(R.id.tv_order_son_fg_item_typeName);
        TextView tvAmount = holder.findViewById(R.id.tv_order_son_fg_item_jine);
        TextView tvContent = holder.findViewById(R.id.tv_order_son_fg_item_content);
        TextView tvAddress = holder.findViewById(R.id.tv_order_son_fg_item_address);
        TextView tvCarCode = holder.findViewById(R.id.tv_order_son_fg_item_carCode);
        TextView tvPhone = holder.findViewById(R.id.tv_order_son_fg_item_phone);
        TextView tvCancel = holder.findViewById(R.id.tv_order_son_fg_item_status_quxiao);
        TextView tvCall = holder.findViewById(R.id.tv_order_son_fg_item_status_call);
        TextView tvComplete = holder.findViewById(R.id.tv_order_son_fg_item_status_wancheng);
        LinearLayout llStatusHead = holder.findViewById(R.id.ll_order_son_fg_item_status_head);
        CircleImageView civStatusHead = holder.findViewById(R.id.civ_order_son_fg_item_status_head);
        TextView tvTeamName = holder.findViewById(R.id.tv_order_son_fg_item_status_teamName);
        TextView tvScore = holder.findViewById(R.id.tv_order_son_fg_item_status_pingfen);
        RelativeLayout rlGroup = holder.findViewById(R.id.rl_group);
        TextView tvDistance = holder.findViewById(R.id.tv_order_son_fg_item_address_juli);
        TextView tvDistanceFull = holder.findViewById(R.id.tv_order_son_fg_item_address_juli_quan);
        TextView tvAddressEnd = holder.findViewById(R.id.tv_order_son_fg_item_address_end);
        RelativeLayout rlAddressEnd = holder.findViewById(R.id.rl_order_son_fg_item_address_end);
        ImageView ivAddress=holder.findViewById(R.id.iv_order_son_fg_item_address);
        View viewLine= holder.findViewById(R.id.view_line);

        // type_id 1 shows the end-address row and one start icon, and any other type hides that
        // row and uses the other icon; tvAddressEnd is only written in the first branch because it
        // is hidden otherwise.
        if (item.getType_id()==1){
            rlAddressEnd.setVisibility(View.VISIBLE);
            ivAddress.setImageResource(R.mipmap.icon_dh_qi);
            tvAddressEnd.setText(item.getEnd_address());
        } else {
            rlAddressEnd.setVisibility(View.GONE);
            ivAddress.setImageResource(R.mipmap.dd_icon_jydw);
        }

        // Each branch sets all three action buttons: 1 shows cancel and call, 2 only call, 3 only
        // complete, 4 only cancel, and any other value hides all three.
        if (item.getNew_order_status() == 1) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCall.setVisibility(View.VISIBLE);
            tvComplete.setVisibility(View.GONE);
        } else if (item.getNew_order_status() == 2) {
            tvCancel.setVisibility(View.GONE);
            tvCall.setVisibility(View.VISIBLE);
            tvComplete.setVisibility(View.GONE);
        } else if (item.getNew_order_status() == 3) {
            tvCancel.setVisibility(View.GONE);
            tvCall.setVisibility(View.GONE);
            tvComplete.setVisibility(View.VISIBLE);
        } else if (item.getNew_order_status() == 4) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCall.setVisibility(View.GONE);
            tvComplete.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.GONE);
            tvCall.setVisibility(View.GONE);
            tvComplete.setVisibility(View.GONE);
        }

        // new_status 1 shows the waiting text instead of the header. 0 shows the header with
        // avatar, status label, name and score. Any other value hides rlGroup and the divider
        // line, which a recycled row shows again for 0 and 1.
        rlGroup.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        if (item.getNew_status() == 1) {
            tvStatusText.setVisibility(View.VISIBLE);
            llStatusHead.setVisibility(View.GONE);
            tvStatusText.setText("等待接单中...");
        } else if (item.getNew_status() == 0) {
            tvStatusText.setVisibility(View.GONE);
            llStatusHead.setVisibility(View.VISIBLE);
            // Header fields are only written for new_status 0; the other branches hide
            // llStatusHead or rlGroup, so stale text from a recycled row is not seen.
            GlideUtil.loadCircleImage(mContext, item.getAvatar(), civStatusHead);
            tvStatus.setText(getStatusText(item.getOrder_status()));
            tvTeamName.setText(item.getUsername());
            // The score is turned into text by string concatenation and followed by the unit
            // character.
            tvScore.setText(item.getScoring() + "分");
        } else {
            rlGroup.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }


        tvTypeName.setText(item.getType_name());
        tvAmount.setText(item.getTotal_amount());
        tvContent.setText(item.getRemark());
        tvAddress.setText(item.getAddress());
        // The car line is the name in parentheses followed by the code, so name A and code X1 give
        // (A)X1; the phone line puts the name in parentheses after the number.
        tvCarCode.setText(String.format("(%s)%s", item.getCar_name(), item.getCar_code()));
        tvPhone.setText(String.format("%s(%s)", item.getPhone(), item.getName()));


        // Listeners are set again on every bind so each captures the current row's item; the call
        // does nothing when mobile is null or empty, since TextUtils.isEmpty covers both.
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getMobile())){
                    ToolUtils.callPhone(mContext, item.getMobile());
                }
            }
        });
        // Cancel and complete reach the listener only if one was set; otherwise the tap is
        // ignored.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onQuXiaoCLick(layoutPosition, item);
                }
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onwanChengCLick(layoutPosition, item);
                }
            }
        });
        tvDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvDistanceFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Returns a label for order_status 2, 3 or 4 and an empty string for every other value,
     * including 0 and 1, which leaves the header status blank.
     */
    private String getStatusText(int order_status){
        String status = "";
        if (order_status == 2) {
            status = "进行中";
        } else if (order_status == 3) {
            status = "已完成";
        } else if (order_status == 4) {
            status = "已取消";
        } else {
            status = "";
        }
        return status;
    }

    /**
     * Callback for row actions handled outside the adapter; it receives the bound position and
     * record.
     */
    public interface OrderHelpSonAdapterListener {
        void onQuXiaoCLick(int position, GetUserOrderListResp item);

        void onwanChengCLick(int position, GetUserOrderListResp item);
    }

    /**
     * Null until setAdapterListener is called, and every click path checks it before use.
     */
    OrderHelpSonAdapterListener mAdapterListener;

    public OrderHelpSonAdapterListener getAdapterListener() {
        return mAdapterListener;
    }

    public void setAdapterListener(OrderHelpSonAdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

}
