/*
 * Shows a dismissible vertical list of help types, divided by a line drawable, from which the user
 * taps one row and then confirms. Each tap updates two pieces of state together: the popup's
 * mHelpTypeResp and the adapter's chooseItem, which decides the one row drawn bold and larger. The
 * confirm button does nothing until the caller passes a listener to delListener. After that,
 * confirming with a row chosen dismisses the popup and then runs that listener. Confirming with
 * nothing chosen only shows a toast.
 */
package com.elrinex.ygjy.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.HelpTypeResp;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup for choosing exactly one help type from a list. The chosen entry is kept in mHelpTypeResp
 * and read by the caller through getHelpTypeResp.
 */
public class JyTypePopup extends BasePopupWindow {

    Context mContext;
    List<HelpTypeResp> mHelpTypeRespList;
    JyTypeAdapter mAdapter;
    TextView tv_finish;
    TextView tv_dismiss;
    RecyclerView rv_role;
    /**
     * Null until the first row tap, then always the most recently tapped item. Nothing in this
     * class clears it, so it survives dismissal.
     */
    HelpTypeResp mHelpTypeResp;

    public HelpTypeResp getHelpTypeResp() {
        return mHelpTypeResp;
    }

    /**
     * initView runs after setContentView so that its findViewById lookups find the views of the
     * inflated layout.
     */
    public JyTypePopup(Context context, List<HelpTypeResp> helpTypeRespList) {
        super(context);
        setContentView(R.layout.layout_jy_type);
        mContext = context;
        this.mHelpTypeRespList = helpTypeRespList;
        initView();
    }

    private void initView() {
        tv_finish = findViewById(R.id.tv_finish);
        tv_dismiss = findViewById(R.id.tv_dismiss);
        rv_role = findViewById(R.id.rv_role);
        tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rv_role.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same list reference the popup indexes on tap. Its chooseItem starts
        // at -1, so no row is highlighted at first.
        mAdapter = new JyTypeAdapter(mContext, mHelpTypeRespList, R.layout.layout_jy_type_item);
        SpacesItemDecoration decoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);
        rv_role.addItemDecoration(decoration);
        rv_role.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int layoutPosition) {
                // layoutPosition indexes straight into mHelpTypeRespList. This works because the
                // adapter was built from this same list.
                mHelpTypeResp = mHelpTypeRespList.get(layoutPosition);
                // setChooseItem only stores the position. The full notifyDataSetChanged that
                // follows rebinds every row, so the old row drops back to the plain style, for
                // example when the choice moves from 2 to 0.
                mAdapter.setChooseItem(layoutPosition);
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Each call replaces the confirm button's previous handler. With a null listener, a confirm
     * tap that has a choice does nothing at all, not even dismiss.
     */
    public void delListener(View.OnClickListener listener) {
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHelpTypeResp != null) {
                    if (listener != null) {
                        // The popup is closed before the listener runs, so the listener must read
                        // the choice through getHelpTypeResp rather than from the rows.
                        dismiss();
                        listener.onClick(v);
                    }
                } else {
                    ToastUtils.show("请先选择类型");
                }
            }
        });
    }

    public class JyTypeAdapter extends SuperAdapter<HelpTypeResp> {

        /**
         * -1 can never equal a layout position, so it means no row is chosen.
         */
        private int chooseItem = -1;

        public int getChooseItem() {
            return chooseItem;
        }

        public void setChooseItem(int chooseItem) {
            this.chooseItem = chooseItem;
        }

        public JyTypeAdapter(Context context, List<HelpTypeResp> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, HelpTypeResp item) {
            TextView tv_jy_type_name = holder.findViewById(R.id.tv_jy_type_name);
            TextView tv_jy_type_jg = holder.findViewById(R.id.tv_jy_type_jg);
            tv_jy_type_name.setText(item.getName());
            // The type with id 1 has no price shown
            if (item.getId() == 1) {
                tv_jy_type_jg.setText("");
            } else {
                // Shows the unit price, a slash and the unit, so a price of 30 with unit "hour"
                // reads "30/hour".
                tv_jy_type_jg.setText(String.format("%s/%s", item.getUnit_price(), item.getUnit()));
            }
            // Both branches set typeface, size and colour on both views, so a recycled row never
            // keeps the chosen style. Sizes are in sp: 18 when chosen, 15 otherwise.
            if (layoutPosition == chooseItem) {
                tv_jy_type_name.setTypeface(Typeface.DEFAULT_BOLD);
                tv_jy_type_name.setTextSize(18);
                tv_jy_type_name.setTextColor(mContext.getResources().getColor(R.color.black));

                tv_jy_type_jg.setTypeface(Typeface.DEFAULT_BOLD);
                tv_jy_type_jg.setTextSize(18);
                tv_jy_type_jg.setTextColor(mContext.getResources().getColor(R.color.app_color));
            } else {
                tv_jy_type_name.setTypeface(Typeface.DEFAULT);
                tv_jy_type_name.setTextSize(15);
                tv_jy_type_name.setTextColor(mContext.getResources().getColor(R.color.color_999));

                tv_jy_type_jg.setTypeface(Typeface.DEFAULT);
                tv_jy_type_jg.setTextSize(15);
                tv_jy_type_jg.setTextColor(mContext.getResources().getColor(R.color.color_999));
            }
        }
    }
}
