/*
 * Shows shop goods in a list: a rounded product picture, the goods name, the current price and the
 * struck-through list price, both prefixed with a yuan sign, and the sales total.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.GoodsListResp;
import com.elrinex.ygjy.utils.GlideUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 商城   商品适配器
 */
public class ShopSonAdapter extends SuperAdapter<GoodsListResp> {
    /**
     * Context used only for loading the product image.
     */
    Context mContext;

    public ShopSonAdapter(Context context, List<GoodsListResp> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
        this.mContext = context;
    }


    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, GoodsListResp item) {
        ImageView iv_logo = viewHolder.findViewById(R.id.iv_shop_son_item);
        TextView tv_content = viewHolder.findViewById(R.id.tv_shop_son_item_content);
        TextView tv_price = viewHolder.findViewById(R.id.tv_shop_son_item_jiage);
        TextView tv_old_price = viewHolder.findViewById(R.id.tv_shop_son_item_yuanjia);
        TextView tv_num = viewHolder.findViewById(R.id.tv_shop_son_item_num);

        GlideUtil.setRoundedImage5dp(mContext, item.getImages(), iv_logo);
        tv_content.setText(item.getGoods_name());
        // Plain concatenation, so a price of 9.9 shows "￥9.9"; the list price below is built the
        // same way.
        tv_price.setText("￥" + item.getGoods_price());
        tv_old_price.setText("￥" + item.getLine_price());
        // OR-ing the strike-through flag into the current paint flags keeps the other flags, and
        // repeating it changes nothing, so rebinding a recycled row leaves the strike-through as
        // it is.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The sales count is inserted after the cumulative-sales label.
        tv_num.setText(String.format("累计销量:%s", item.getGoods_sales()));


    }
}
