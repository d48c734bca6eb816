/*
 * Shows help types in a four-column grid where each tap toggles one type, plus an "all" button and
 * confirm and cancel buttons. The selection is stored in each HelpTypeResp's select flag inside
 * the caller's own list, so marks persist after dismissal and are visible to anyone holding that
 * list. On confirm, the popup dismisses and then passes the listener a string of selected ids. The
 * "all" button clears every flag rather than setting them. The adapter only reads the flags to
 * draw each cell.
 */
package com.elrinex.ygjy.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.HelpTypeResp;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import razerdp.basepopup.BasePopupWindow;

public class OrderReceivingPopup extends BasePopupWindow implements View.OnClickListener {

    TextView tv_quxiao_popup;
    TextView tv_queren_popup;
    TextView tv_all_popup;
    Context mContext;
    RecyclerViewForScrollView rv_popup;
    List<HelpTypeResp> mHelpTypeRespList;
    OrderReceivingPopupAdapter mAdapter;
    OrderReceivingPopupListener mOrderReceivingPopupListener;
    String helpString = "";

    public OrderReceivingPopup(Context context, List<HelpTypeResp> helpTypeRespList) {
        super(context);
        setContentView(R.layout.layout_order_receiving_popou);
        mHelpTypeRespList = helpTypeRespList;
        mContext = context;
        initView();
    }

    private void initView() {
        tv_quxiao_popup = findViewById(R.id.tv_quxiao_popup);
        tv_queren_popup = findViewById(R.id.tv_queren_popup);
        tv_all_popup = findViewById(R.id.tv_all_popup);

        rv_popup = findViewById(R.id.rv_popup);

        tv_quxiao_popup.setOnClickListener(this);
        tv_queren_popup.setOnClickListener(this);
        tv_all_popup.setOnClickListener(this);

        mAdapter = new OrderReceivingPopupAdapter(getContext(), mHelpTypeRespList, R.layout.layout_order_receiving_popou_item);

        // Four cells per row.
        rv_popup.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_popup.setAdapter(mAdapter);

        // Every tap restyles the "all" button to its grey look, whether the tap selects or
        // deselects a type. The position indexes the same list the adapter was built from.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int layoutPosition) {
                tv_all_popup.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_999_line_bg_5dp));
                tv_all_popup.setTextColor(mContext.getResources().getColor(R.color.color_999));
                HelpTypeResp resp = mHelpTypeRespList.get(layoutPosition);
                if (resp.isSelect()) {
                    resp.setSelect(false);
                } else {
                    resp.setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_queren_popup:
                // The popup closes before the id string is built. Without a listener, confirm just
                // closes it.
                dismiss();
                if (mOrderReceivingPopupListener != null) {
                    // Comma-separated ids of the selected types, each followed by a comma
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < mHelpTypeRespList.size(); i++) {
                        HelpTypeResp resp = mHelpTypeRespList.get(i);
                        if (resp.isSelect()) {
                            buffer.append(resp.getId() + ",");
                        }
                    }
                    // With ids 3 and 7 selected, the listener receives "3,7,". With none selected,
                    // including right after the "all" button, it receives an empty string.
                    mOrderReceivingPopupListener.onItemClick(buffer.toString());
                }
                break;
            // Gives the "all" button the highlighted look and sets every type's flag to false, so
            // every cell redraws unselected.
            case R.id.tv_all_popup:
                tv_all_popup.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_0298f6_bg_5dp_line));
                tv_all_popup.setTextColor(mContext.getResources().getColor(R.color.app_color));
                for (int i = 0; i < mHelpTypeRespList.size(); i++) {
                    HelpTypeResp resp = mHelpTypeRespList.get(i);
                    resp.setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
                break;
            // Closes without calling the listener. Toggles already made stay on the items.
            case R.id.tv_quxiao_popup:
                dismiss();
                break;
        }
    }

    public OrderReceivingPopupListener getOrderReceivingPopupListener() {
        return mOrderReceivingPopupListener;
    }

    public void setOrderReceivingPopupListener(OrderReceivingPopupListener orderReceivingPopupListener) {
        mOrderReceivingPopupListener = orderReceivingPopupListener;
    }

    public class OrderReceivingPopupAdapter extends SuperAdapter<HelpTypeResp> {

        Context mContext;

        public OrderReceivingPopupAdapter(Context context, List<HelpTypeResp> items, int layoutResId) {
            super(context, items, layoutResId);
            mContext = context;
        }

        @Override
        public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, HelpTypeResp item) {
            // The row layout's own TextView has the id tv_all_popup, the same name as the popup's
            // "all" button. This local variable belongs to the row holder and shadows the outer
            // field.
            TextView tv_all_popup = holder.findViewById(R.id.tv_all_popup);
            tv_all_popup.setText(item.getName());

            // Both branches set the background and text colour, so recycled cells never keep
            // another item's look.
            if (item.isSelect()) {
                tv_all_popup.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_0298f6_bg_5dp_line));
                tv_all_popup.setTextColor(mContext.getResources().getColor(R.color.app_color));
            } else {
                tv_all_popup.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_999_line_bg_5dp));
                tv_all_popup.setTextColor(mContext.getResources().getColor(R.color.color_999));
            }
        }
    }

    /**
     * Receives the comma-terminated id string built on confirm.
     */
    public interface OrderReceivingPopupListener {
        void onItemClick(String helpString);
    }

}
