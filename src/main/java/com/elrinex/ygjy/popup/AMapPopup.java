/*
 * A popup with a search box above a list of AMap POI results. The constructor inflates the layout
 * and wires the views. Pressing the keyboard's search action with non-empty text hides the
 * keyboard and passes the query to onQueryOnClick. setData then shows the results, and tapping a
 * row passes that PoiItem to onQueRenOnClick and closes the popup. Both callbacks go to the single
 * listener given to setAmapPopupListener and are skipped while it is null.
 */
package com.elrinex.ygjy.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.AMapAdapter;
import com.elrinex.ygjy.ui.AMapSearchActivity;
import com.elrinex.ygjy.utils.KeyboardUtils;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

import razerdp.basepopup.BasePopupWindow;

public class AMapPopup extends BasePopupWindow {
    Context mContext;
    EditText edit_amap_popup_clear;

    public interface AmapPopupListener {
        void onQueRenOnClick(PoiItem poiItem);
        void onQueryOnClick(String query);
    }
    ImageView iv_amap_popup_clear;
    TextView tv_amap_popup_quxiao;
    RecyclerView rv_amap_popup;
    /**
     * The click handler reads from this list. setData replaces it on every call, so tapped
     * positions always index into the latest results.
     */
    private List<PoiItem> poiItems;
    AMapAdapter mAdapter;
    AmapPopupListener mAmapPopupListener;

    public AMapPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_amap_popup);
        this.mContext = context;
        // This call must come after setContentView, because findViewById only finds the views once
        // the layout has been set.
        initView();
    }

    public void setData(List<PoiItem> poiItems){
        this.poiItems = poiItems;
        rv_amap_popup.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        spacesItemDecoration.setDivider(R.drawable.recycleview_one_line);
        // setData can run once per search. Without this guard, each call would add another
        // divider, so a third search would draw three stacked lines.
        if (rv_amap_popup.getItemDecorationCount() == 0) {
            rv_amap_popup.addItemDecoration(spacesItemDecoration);
        }
        // Each call builds a new adapter instead of updating the old one, and the click listener
        // is attached to that new adapter below.
        mAdapter = new AMapAdapter(mContext,poiItems,R.layout.layout_amap_item);
        rv_amap_popup.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                PoiItem poiItem = AMapPopup.this.poiItems.get(position);
                if(mAmapPopupListener!=null){
                    mAmapPopupListener.onQueRenOnClick(poiItem);
                }
                // The popup closes after the callback even when no listener is set, so a tap
                // always dismisses it.
                dismiss();
            }
        });
    }


    private void initView() {
        edit_amap_popup_clear = findViewById(R.id.edit_amap_popup_clear);
        iv_amap_popup_clear = findViewById(R.id.iv_amap_popup_clear);
        tv_amap_popup_quxiao = findViewById(R.id.tv_amap_popup_quxiao);
        rv_amap_popup = findViewById(R.id.rv_amap_popup);
        iv_amap_popup_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only empties the box. It does not clear the results list or start a new
                // search.
                edit_amap_popup_clear.setText("");
            }
        });
        tv_amap_popup_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        edit_amap_popup_clear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    // TextUtils.isEmpty only checks the length, so a query made only of spaces
                    // passes this check and is sent on.
                    if(TextUtils.isEmpty(edit_amap_popup_clear.getText().toString())){
                        ToastUtils.show("搜索内容不能为空");
                        // Returning false leaves the action unhandled, so the keyboard can treat
                        // it in its default way.
                        return false;
                    }
                    // mContext must be an AMapSearchActivity here, or this cast throws.
                    KeyboardUtils.hideSoftInput((AMapSearchActivity)mContext);
                    if(mAmapPopupListener!=null){
                        mAmapPopupListener.onQueryOnClick(edit_amap_popup_clear.getText().toString());
                    }
                    return true;
                }else {
                    // Actions other than search, such as done or enter, are not handled here.
                    return false;
                }
            }
        });

    }

    /**
     * The listener can be set before or after setData, because both handlers read this field at
     * the moment of the event.
     */
    public void setAmapPopupListener(AmapPopupListener amapPopupListener) {
        mAmapPopupListener = amapPopupListener;
    }
}
