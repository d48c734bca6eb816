/*
 * Binds one task order per row: it fills the avatar, name, type, amount, remark, car and phone
 * texts, turns the numeric order status into a label, and picks which address block and action
 * buttons to show. Cancel, finish and single-address navigation taps go to a listener registered
 * through setAdapterListener, along with the bound position and item. Call taps dial directly, and
 * start/end navigation taps open an installed map app themselves. Rows are recycled, so every
 * visibility decision is made in both branches on each bind and no state carries over from the
 * previous order.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.GetTaskOrderListResp;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.ToolUtils;
import com.elrinex.ygjy.utils.customview.CircleImageView;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 订单列表二级子
 */
public class OrderSonTwoHelpAdapter extends SuperAdapter<GetTaskOrderListResp> {
    /**
     * Context used for image loading, dialing and launching map apps from the click handlers.
     */
    Context mContext;
    /**
     * Receives cancel, finish and navigation taps; it may stay null, and then those taps do
     * nothing.
     */
    OrderSonTwoHelpAdapterListener mAdapterListener;

    public OrderSonTwoHelpAdapter(Context context, List<GetTaskOrderListResp> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
        this.mContext = context;
    }

    /**
     * Runs for each visible row: looks up all views, sets them from the item, then replaces every
     * click listener so each one captures this row's item and layoutPosition.
     */
    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, GetTaskOrderListResp item) {

        final CircleImageView civ_head = viewHolder.findViewById(R.id.civ_order_son_fg_item_status_head);
        TextView tv_teamName = viewHolder.findViewById(R.id.tv_order_son_fg_item_status_teamName);
        TextView tv_status = viewHolder.findViewById(R.id.tv_order_son_fg_item_status);
        TextView tv_typeName = viewHolder.findViewById(R.id.tv_order_son_fg_item_typeName);
        TextView tv_jine = viewHolder.findViewById(R.id.tv_order_son_fg_item_jine);
        TextView tv_content = viewHolder.findViewById(R.id.tv_order_son_fg_item_content);
        TextView tv_address = viewHolder.findViewById(R.id.tv_order_son_fg_item_address);
        TextView tv_carCode = viewHolder.findViewById(R.id.tv_order_son_fg_item_carCode);
        TextView tv_phone = viewHolder.findViewById(R.id.tv_order_son_fg_item_phone);
        TextView tv_quxiao = viewHolder.findViewById(R.id.tv_order_son_fg_item_status_quxiao);
        TextView tv_call = viewHolder.findViewById(R.id.tv_order_son_fg_item_status_call);
        TextView tv_wancheng = viewHolder.findViewById(R.id.tv_order_son_fg_item_status_wancheng);
        TextView tv_daohang = viewHolder.findViewById(R.id.tv_order_son_fg_item_daohang);
        RelativeLayout rl_address = viewHolder.findViewById(R.id.rl_order_son_fg_item_address);
        RelativeLayout rl_address_start = viewHolder.findViewById(R.id.rl_order_son_fg_item_address_start);
        TextView tv_address_start = viewHolder.findViewById(R.id.tv_order_son_fg_item_address_start);
        TextView tv_daohang_start = viewHolder.findViewById(R.id.tv_order_son_fg_item_address_start_dh);
        RelativeLayout rl_address_end = viewHolder.findViewById(R.id.rl_order_son_fg_item_address_end);
        TextView tv_address_end = viewHolder.findViewById(R.id.tv_order_son_fg_item_address_end);
        TextView tv_daohang_end = viewHolder.findViewById(R.id.tv_order_son_fg_item_address_end_dh);

        // Type 1 orders have a start and an end point, each with its own navigation link; every
        // other type shows the single address row, whose navigation goes through the listener
        // instead.
        if (item.getType_id() == 1) {
            rl_address.setVisibility(View.GONE);
            rl_address_start.setVisibility(View.VISIBLE);
            rl_address_end.setVisibility(View.VISIBLE);

            tv_address_start.setText(item.getAddress());
            tv_address_end.setText(item.getEnd_address());
        } else {
            rl_address.setVisibility(View.VISIBLE);
            rl_address_start.setVisibility(View.GONE);
            rl_address_end.setVisibility(View.GONE);
        }

        GlideUtil.loadCircleImage(mContext, item.getAvatar(), civ_head);
        tv_teamName.setText(item.getUsername());
        tv_typeName.setText(item.getType_name());
        tv_jine.setText(item.getTotal_amount());
        tv_content.setText(item.getRemark());
        // Written even when type 1 hides this row, so the text is current whenever the row is
        // visible.
        tv_address.setText(item.getAddress());
        // The car name goes in parentheses before the code, so name A and code B give "(A)B"; the
        // phone line likewise gives "phone(name)".
        tv_carCode.setText(String.format("(%s)%s", item.getCar_name(), item.getCar_code()));
        tv_phone.setText(String.format("%s(%s)", item.getPhone(), item.getName()));
        // The label comes from order_status, while the buttons below are driven by the separate
        // new_order_status field.
        tv_status.setText(getStatusText(item.getOrder_status()));
        // Each branch sets all three buttons, so a recycled row never keeps a button from its
        // previous order.
        if (item.getNew_order_status() == 1) {
            //拨打电话、完成按钮显示
            tv_call.setVisibility(View.VISIBLE);
            tv_wancheng.setVisibility(View.VISIBLE);
            tv_quxiao.setVisibility(View.GONE);

        } else if (item.getNew_order_status() == 2) {
            //拨打电话、取消按钮显示
            tv_call.setVisibility(View.VISIBLE);
            tv_wancheng.setVisibility(View.GONE);
            tv_quxiao.setVisibility(View.VISIBLE);

        } else if (item.getNew_order_status() == 3) {
            //拨打电话按钮显示
            tv_call.setVisibility(View.VISIBLE);
            tv_wancheng.setVisibility(View.GONE);
            tv_quxiao.setVisibility(View.GONE);

        } else {
            //按钮全部隐藏
            tv_call.setVisibility(View.GONE);
            tv_wancheng.setVisibility(View.GONE);
            tv_quxiao.setVisibility(View.GONE);
        }

        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty phone number makes the tap do nothing instead of dialing.
                if (!TextUtils.isEmpty(item.getPhone())) {
                    ToolUtils.callPhone(mContext, item.getPhone());
                }
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    // The position passed is the layoutPosition captured when this row was bound,
                    // not one looked up at click time.
                    mAdapterListener.onQuXiaoCLick(layoutPosition, item);
                }
            }
        });
        tv_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onwanChengCLick(layoutPosition, item);
                }
            }
        });

        tv_daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onDaoHangClick(layoutPosition, item);
                }
            }
        });

        tv_daohang_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断手机是否安装高德地图或者百度地图
                if (ToolUtils.isAppInstalled(mContext, "com.autonavi.minimap")) {
                    // Gaode is checked first, so it wins when both apps are installed; Baidu is
                    // tried only when Gaode's package is missing, and a toast reports when neither
                    // is found. Longitude is passed before latitude in both calls.
                    ToolUtils.openGaoDeMap(mContext, item.getLng(), item.getLat(), item.getAddress());
                } else if (ToolUtils.isAppInstalled(mContext, "com.baidu.BaiduMap")) {
                    ToolUtils.openBaiDuMap(mContext, item.getLng(), item.getLat(), item.getAddress());
                } else {
                    ToastUtils.show("未检测到高德地图/百度地图");
                }

            }
        });
        tv_daohang_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断手机是否安装高德地图或者百度地图
                if (ToolUtils.isAppInstalled(mContext, "com.autonavi.minimap")) {
                    // Same order of checks as the start point, but with the end coordinates and
                    // end address.
                    ToolUtils.openGaoDeMap(mContext, item.getEnd_lng(), item.getEnd_lat(), item.getEnd_address());
                } else if (ToolUtils.isAppInstalled(mContext, "com.baidu.BaiduMap")) {
                    ToolUtils.openBaiDuMap(mContext, item.getEnd_lng(), item.getEnd_lat(), item.getEnd_address());
                } else {
                    ToastUtils.show("未检测到高德地图/百度地图");
                }

            }
        });
    }

    /**
     * 根据订单状态返回状态文字
     */
    private String getStatusText(int v) {
        // The empty string is the fallback, so a status outside 0 to 4, such as 5, gives a blank
        // label. The mapping is 0 awaiting payment, 1 awaiting acceptance, 2 in progress, 3
        // completed, 4 cancelled.
        String text = "";
        if (v == 2) {
            text = "进行中";
        } else if (v == 3) {
            text = "已完成";
        } else if (v == 4) {
            text = "已取消";
        } else if (v == 1) {
            text = "待接单";
        } else if (v == 0) {
            text = "待付款";
        }
        return text;
    }


    /**
     * Callbacks for the row's navigation, cancel and finish buttons; each gets the bound position
     * and the order item so the host can act on that order.
     */
    public interface OrderSonTwoHelpAdapterListener {
        void onDaoHangClick(int pos, GetTaskOrderListResp item);

        void onQuXiaoCLick(int pos, GetTaskOrderListResp item);

        void onwanChengCLick(int pos, GetTaskOrderListResp item);
    }

    public OrderSonTwoHelpAdapterListener getAdapterListener() {
        return mAdapterListener;
    }

    /**
     * Replaces any earlier listener; rows bound before this call still reach the new one because
     * the handlers read the field at click time.
     */
    public void setAdapterListener(OrderSonTwoHelpAdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

}
