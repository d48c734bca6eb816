/*
 * A popup that lists HelpTypeResp items by name and lets the user pick one row. Tapping a row
 * stores that item, records its position in the adapter and refreshes the list, which draws the
 * chosen row bold, larger and black. The finish button does nothing until delListener attaches its
 * handler. With no choice, finish only shows a toast. With a choice and a non-null listener, it
 * closes the popup and then calls the listener, which reads the choice through getCarTypeResp.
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
 * Single-choice list of car types. The finish button only proceeds once a row is chosen.
 */
public class CarTypePopup extends BasePopupWindow {
    Context mContext;
    TextView tv_finish,tv_dismiss;
    RecyclerView rv_role;
    List<HelpTypeResp> mCarTypeRespList;
    CarAdapter mAdapter;
    /**
     * This is null until the first tap and stays set after the popup is dismissed. A later tap
     * replaces it.
     */
    HelpTypeResp mCarTypeResp;


    /**
     * This returns null if no row has been tapped yet.
     */
    public HelpTypeResp getCarTypeResp() {
        return mCarTypeResp;
    }

    public CarTypePopup(Context context, List<HelpTypeResp> carTypeRespList) {
        super(context);
        setContentView(R.layout.layout_car_type);
        this.mContext = context;
        // The same list is handed to the adapter and used for the position lookup in the click
        // handler, so rows and stored items stay aligned.
        this.mCarTypeRespList = carTypeRespList;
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
        mAdapter = new CarAdapter(mContext,mCarTypeRespList,R.layout.layout_car_type_item);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        spacesItemDecoration.setDivider(R.drawable.recycleview_one_line);
        // The divider is added only once, because initView runs only from the constructor.
        rv_role.addItemDecoration(spacesItemDecoration);
        rv_role.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // The chosen item and the adapter's chosen index are set together here and nowhere
                // else, which keeps them in step.
                mCarTypeResp = mCarTypeRespList.get(position);
                mAdapter.setChooseItem(position);
                // A full refresh restyles both the old and the new row. For example, moving from
                // row 1 to row 3 un-bolds row 1 and bolds row 3.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each call replaces the previous finish handler. If the listener is null, a finish tap with a
     * choice does nothing and the popup stays open.
     */
    public void delListener(View.OnClickListener listener){
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCarTypeResp!=null){
                    if(listener!=null){
                        // The popup closes before the listener runs. The selection stays readable
                        // through getCarTypeResp().
                        dismiss();
                        listener.onClick(v);
                    }
                }else {
                    ToastUtils.show("请先选择类型");
                }
            }
        });
    }

    public class CarAdapter extends SuperAdapter<HelpTypeResp> {
        /**
         * A value of -1 matches no layout position, so every row is drawn unselected until the
         * first tap.
         */
        private int chooseItem = -1;

        public int getChooseItem() {
            return chooseItem;
        }

        public void setChooseItem(int chooseItem) {
            this.chooseItem = chooseItem;
        }

        public CarAdapter(Context context, List<HelpTypeResp> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        public void onBind(final SuperViewHolder holder, int viewType, final int layoutPosition, HelpTypeResp item) {
            TextView tv_car_type_name = holder.findViewById(R.id.tv_car_type_name);
            tv_car_type_name.setText(item.getName());
            // Both branches set all three style properties because row views are recycled. Without
            // the else branch, a reused bold view would carry the selected style onto another row.
            if(layoutPosition==chooseItem){
                tv_car_type_name.setTypeface(Typeface.DEFAULT_BOLD);
                // setTextSize with a single number treats it as scaled pixels (sp), so 18 here and
                // 15 below follow the user's font-size setting.
                tv_car_type_name.setTextSize(18);
                tv_car_type_name.setTextColor(mContext.getResources().getColor(R.color.black));
            }else {
                tv_car_type_name.setTypeface(Typeface.DEFAULT);
                tv_car_type_name.setTextSize(15);
                tv_car_type_name.setTextColor(mContext.getResources().getColor(R.color.color_999));
            }

        }

    }

}
