/*
 * Binds delivery address rows in one of two modes: choosing a destination or managing addresses.
 * setType and setChooseItem only store a field and call notifyDataSetChanged, so every visible row
 * rebinds with the new mode or mark. Editing starts AddAddressActivity straight from the adapter.
 * Deleting is left to the optional listener, so the caller removes the item and refreshes the
 * list.
 */
package com.elrinex.ygjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.AddressListResp;
import com.elrinex.ygjy.ui.AddAddressActivity;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * One delivery address. Type 0 (choosing a destination) shows a choice mark, filled on the chosen
 * row. Type 1 (address management) shows 编辑, which opens AddAddressActivity with the address under
 * "addressListResp", and 删除, which goes to the listener.
 */
public class AddressAdapter extends SuperAdapter<AddressListResp> {
    Context mContext;
    /** 0 choose a destination, 1 manage the addresses. */
    int type = 0;
    /** The chosen row, -1 for none. */
    int chooseItem = -1;

    public AddressAdapter(Context context, List<AddressListResp> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final AddressListResp item) {
        TextView tvNameAndPhone = holder.findViewById(R.id.tv_address_item_nameAndPhone);
        TextView tvAddress = holder.findViewById(R.id.tv_address_item_address);
        ImageView ivChoose = holder.findViewById(R.id.iv_address_item_choose);
        LinearLayout llEdit = holder.findViewById(R.id.ll_address_item_edit);
        TextView tvEdit = holder.findViewById(R.id.tv_address_item_edit);
        TextView tvDel = holder.findViewById(R.id.tv_address_item_del);

        tvNameAndPhone.setText(item.getName() + "  " + item.getPhone());
        // Region and detail are joined with no separator.
        tvAddress.setText((item.getLocation() == null ? "" : item.getLocation()) + (item.getDetail() == null ? "" : item.getDetail()));

        // Both the mark and the name colour are set on every bind because a recycled row may still
        // show an earlier choice. With chooseItem -1, no position matches and every row is
        // unmarked.
        boolean chosen = layoutPosition == chooseItem;
        ivChoose.setImageResource(chosen ? R.mipmap.com_iocn_dh_14_s : R.mipmap.com_iocn_dh_14);
        tvNameAndPhone.setTextColor(mContext.getResources().getColor(chosen ? R.color.app_color : R.color.color_333));

        // Both views are set in each branch so that a recycled row never keeps the other mode's
        // layout.
        if (type == 1) {
            ivChoose.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);
        } else {
            ivChoose.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
        }

        // The listeners are attached again on each bind so that they capture this bind's item and
        // position rather than those of a row the view showed earlier.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("addressListResp", item);
                mContext.startActivity(intent);
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a delete tap does nothing.
                if (mAddressAdapterListener != null) {
                    mAddressAdapterListener.onDelClick(layoutPosition, item);
                }
            }
        });
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public int getChooseItem() {
        return chooseItem;
    }

    /**
     * Marks this row as chosen (and no other).
     */
    public void setChooseItem(int chooseItem) {
        // The value is not range-checked, so a position outside the list marks no row.
        this.chooseItem = chooseItem;
        notifyDataSetChanged();
    }

    /**
     * The delete button of a row (type 1).
     */
    public interface AddressAdapterListener {
        void onDelClick(int position, AddressListResp item);
    }

    /**
     * Null until setAddressAdapterListener is called.
     */
    AddressAdapterListener mAddressAdapterListener;

    public AddressAdapterListener getAddressAdapterListener() {
        return mAddressAdapterListener;
    }

    public void setAddressAdapterListener(AddressAdapterListener addressAdapterListener) {
        mAddressAdapterListener = addressAdapterListener;
    }
}
