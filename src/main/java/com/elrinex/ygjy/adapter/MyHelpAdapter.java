package com.elrinex.ygjy.adapter;

import android.content.Context;

import com.elrinex.ygjy.model.resp.OrderListResp;

import java.util.List;

/**
 * Binds one donation order row (a shop order of type 1) exactly as OrderSonShopAdapter binds a shop
 * order: the same fields, and the action buttons chosen by order status.
 */
public class MyHelpAdapter extends OrderSonShopAdapter {

    public MyHelpAdapter(Context context, List<OrderListResp> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * Delete, cancel, confirm receipt and pay, as on a shop order row.
     */
    public interface MyHelpAdapterListener extends OrderSonShopAdapterListener {
    }
}
