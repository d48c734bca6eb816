/*
 * Binds each shop order into a row showing order number, status text, goods image, name,
 * attribute, unit price, quantity and amount to pay. The order_status string picks the status
 * color and which action buttons show: pay with cancel, receive alone, or delete alone. Each
 * button passes the bound position and record to the listener set through setAdapterListener, and
 * that listener carries out the action.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.OrderListResp;
import com.elrinex.ygjy.utils.GlideUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class OrderSonShopAdapter extends SuperAdapter<OrderListResp> {

    /**
     * Used to load the goods image and to read the status colors.
     */
    Context mContext;

    public OrderSonShopAdapter(Context context, List<OrderListResp> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    /**
     * Runs for each visible row, and every view is looked up again on each bind.
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final OrderListResp item) {

        TextView tvOrderId = holder.findViewById(R.id.tv_order_son_fg_item_orderId);
        TextView tvStatus = holder.findViewById(R.id.tv_order_son_fg_item_status);
        ImageView ivImage = holder.findViewById(R.id.iv_order_son_fg_item);
        TextView tvGoodsName = holder.findViewById(R.id.tv_order_son_fg_item_goodsName);
        TextView tvGoodsAttr = holder.findViewById(R.id.tv_order_son_fg_item_goods_guige);
        TextView tvPrice = holder.findViewById(R.id.itv_order_son_fg_item_good_danjia);
        TextView tvNum = holder.findViewById(R.id.itv_order_son_fg_item_good_num);
        TextView tvPayPrice = holder.findViewById(R.id.itv_order_son_fg_item_good_zongjia);
        TextView tvDelete = holder.findViewById(R.id.itv_order_son_fg_item_order_shanchu);
        TextView tvCancel = holder.findViewById(R.id.itv_order_son_fg_item_order_quxiao);
        TextView tvReceive = holder.findViewById(R.id.itv_order_son_fg_item_order_shouhuo);
        TextView tvPay = holder.findViewById(R.id.itv_order_son_fg_item_order_pay);


        tvOrderId.setText(item.getOrder_no());
        tvStatus.setText(item.getOrder_status_text());
        GlideUtil.setRoundedImage5dp(mContext,item.getImages(), ivImage);
        tvGoodsName.setText(item.getGoods_name());
        tvGoodsAttr.setText(item.getGoods_attr());
        // Price, quantity and amount get fixed prefixes by concatenation, so a total_num of 2
        // shows as x2.
        tvPrice.setText("￥"+item.getGoods_price());
        tvNum.setText("x"+item.getTotal_num());
        tvPayPrice.setText("应付款 ￥"+item.getPay_price());

        // Status is compared as a string: "10" shows pay and cancel with the app color, "40" shows
        // only receive, and every other value shows only delete; each branch sets all four buttons
        // and the color, which fully resets recycled rows.
        if (item.getOrder_status().equals("10")){
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_color));

            tvPay.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
        }else if (item.getOrder_status().equals("40")){
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));

            tvPay.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvReceive.setVisibility(View.VISIBLE);
        }else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvPay.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvReceive.setVisibility(View.GONE);
        }

        // Each of the four buttons reaches the listener only when one is set, passing the record
        // and the position captured at bind time.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onShanChuCLick(layoutPosition, item);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onQuXiaoCLick(layoutPosition, item);
                }
            }
        });
        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onShuoHuoCLick(layoutPosition, item);
                }
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onPayCLick(layoutPosition, item);
                }
            }
        });
    }

    /**
     * One callback per row button; which ones a row can fire depends on the visibility chosen from
     * order_status above.
     */
    public interface OrderSonShopAdapterListener {
        void onShanChuCLick(int position, OrderListResp item);

        void onQuXiaoCLick(int position, OrderListResp item);

        void onShuoHuoCLick(int position, OrderListResp item);

        void onPayCLick(int position, OrderListResp item);
    }

   /**
    * Null until setAdapterListener is called, in which case taps do nothing.
    */
   OrderSonShopAdapterListener mAdapterListener;

    public OrderSonShopAdapterListener getAdapterListener() {
        return mAdapterListener;
    }

    public void setAdapterListener(OrderSonShopAdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }
}
