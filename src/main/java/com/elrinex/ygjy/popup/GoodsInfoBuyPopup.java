/*
 * Shows a purchase popup for one goods item: price, struck-through line price, stock and image, a
 * quantity counter, and buttons that open the order screen or the gift screen. For spec_type "20"
 * a GoodsSpecAdapter lists one row per spec attribute, each with a GoodsSpecSonAdapter grid of
 * values. Taps in a grid report the selected item ids back here, where they are joined into
 * item_id and looked up to fill goodsInfo. In that case the shown texts, the counter limits and
 * the extras sent by onClick come from goodsInfo, and otherwise from the top-level GoodsInfoResp
 * fields. The count lives only in the tv_poput_goodsInfo_num text and is parsed back whenever it
 * is needed.
 */
package com.elrinex.ygjy.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.model.resp.GoodsInfoResp;
import com.elrinex.ygjy.ui.CommitOrderActivity;
import com.elrinex.ygjy.ui.GiveActivity;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import razerdp.basepopup.BasePopupWindow;

public class GoodsInfoBuyPopup extends BasePopupWindow implements View.OnClickListener {

    Context mContext;
    ImageView iv_popop_goodsInfo;
    TextView tv_poput_goodsInfo_jiage;
    TextView tv_poput_goodsInfo_yuanjia;
    TextView tv_poput_goodsInfo_kucun;
    ImageView iv_poput_goodsInfo_close;
    RecyclerViewForScrollView rv_poput_goodsInfo;
    ImageView iv_poput_goodsInfo_num_jian;
    TextView tv_poput_goodsInfo_num;
    ImageView iv_poput_goodsInfo_num_jia;

    TextView tv_goods_info_bug_popup;
    TextView tv_goods_info_juanzeng_popup;

    GoodsInfoResp mGoodsInfoResp;
    GoodsSpecAdapter mGoodsSpecAdapter;

    /**
     * Key sent as goods_sku_id and matched against spec_sku_id: the selected item ids joined with
     * "_", so ids 3 and 8 give "3_8". It stays empty outside the spec branch.
     */
    String item_id = "";
    /**
     * Form of the matched spec. While it is null in spec_type "20", the plus and minus buttons
     * leave the count unchanged and buying or donating is refused.
     */
    GoodsInfoResp.SpecData.SpecListBean.FormBean goodsInfo;

    /**
     * Builds every view and the default selection at once, so the response must already be loaded.
     * A null infoResp leaves the layout's own texts but still wires the buttons.
     */
    public GoodsInfoBuyPopup(Context context, GoodsInfoResp infoResp) {
        super(context);
        setContentView(R.layout.layout_goods_buy_popup);
        this.mGoodsInfoResp = infoResp;
        this.mContext = context;
        initView();
    }


    private void initView() {

        iv_popop_goodsInfo = findViewById(R.id.iv_popop_goodsInfo);

        tv_poput_goodsInfo_jiage = findViewById(R.id.tv_poput_goodsInfo_jiage);
        tv_poput_goodsInfo_yuanjia = findViewById(R.id.tv_poput_goodsInfo_yuanjia);
        tv_poput_goodsInfo_kucun = findViewById(R.id.tv_poput_goodsInfo_kucun);
        iv_poput_goodsInfo_close = findViewById(R.id.iv_poput_goodsInfo_close);
        rv_poput_goodsInfo = findViewById(R.id.rv_poput_goodsInfo);

        iv_poput_goodsInfo_num_jian = findViewById(R.id.iv_poput_goodsInfo_num_jian);
        tv_poput_goodsInfo_num = findViewById(R.id.tv_poput_goodsInfo_num);
        iv_poput_goodsInfo_num_jia = findViewById(R.id.iv_poput_goodsInfo_num_jia);
        tv_goods_info_bug_popup = findViewById(R.id.tv_goods_info_bug_popup);
        tv_goods_info_juanzeng_popup = findViewById(R.id.tv_goods_info_juanzeng_popup);

        if (mGoodsInfoResp != null) {
            // Only spec_type "20" with spec data gets the attribute list. Any other case,
            // including "20" without spec data, takes the single-spec branch below.
            if (mGoodsInfoResp.getSpec_type().equals("20") && mGoodsInfoResp.getSpec_data() != null) {
                rv_poput_goodsInfo.setLayoutManager(new LinearLayoutManager(mContext));
                mGoodsSpecAdapter = new GoodsSpecAdapter(mContext, mGoodsInfoResp.getSpec_data().getSpec_attr(), R.layout.layout_goods_buy_popup_item);
                rv_poput_goodsInfo.setAdapter(mGoodsSpecAdapter);
                mGoodsSpecAdapter.notifyDataSetChanged();
                // Runs on every spec tap with one selected id per attribute row. When no
                // spec_sku_id matches, goodsInfo is null, so the choice can't be bought, and the
                // shown texts keep their previous values. A count above the new stock comes down
                // to it.
                mGoodsSpecAdapter.setGoodsSpecAdapterListener(new GoodsSpecAdapter.GoodsSpecAdapterListener() {
                    @Override
                    public void onItemClick(List<String> list) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < list.size(); i++) {
                            stringBuffer.append(list.get(i) + "_");
                        }
                        // Cuts the trailing separator left by the loop, so "3_8_" becomes "3_8".
                        item_id = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        // Cleared first, so a combination with no matching spec_sku_id can't keep
                        // the form of the previous one.
                        goodsInfo = null;
                        for (int i = 0; i < mGoodsInfoResp.getSpec_data().getSpec_list().size(); i++) {
                            if (item_id.equals(mGoodsInfoResp.getSpec_data().getSpec_list().get(i).getSpec_sku_id())) {
                                goodsInfo = mGoodsInfoResp.getSpec_data().getSpec_list().get(i).getForm();
                                break;
                            }
                        }

                        if (goodsInfo != null) {
                            tv_poput_goodsInfo_jiage.setText("￥" + goodsInfo.getGoods_price());
                            tv_poput_goodsInfo_yuanjia.setText("￥" + goodsInfo.getLine_price());
                            // The strike-through flag is ORed into the existing paint flags. Other
                            // flags stay intact, and repeating this on each tap has no further
                            // effect.
                            tv_poput_goodsInfo_yuanjia.getPaint().setFlags(tv_poput_goodsInfo_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_poput_goodsInfo_kucun.setText(String.format("库存%s", goodsInfo.getStock_num()));
                            GlideUtil.setRoundedImage5dp(mContext, goodsInfo.getImgshow(), iv_popop_goodsInfo);
                            // Reads the count back from its text. For example, count 5 with a new
                            // stock of 3 shows 3, and a stock of 0 shows 0.
                            if (Integer.parseInt(tv_poput_goodsInfo_num.getText().toString().trim()) > goodsInfo.getStock_num()) {
                                tv_poput_goodsInfo_num.setText(goodsInfo.getStock_num() + "");
                            }
                        }
                    }
                });


                // With a single attribute the default is its first item id. The loop stops at
                // index 0 and leaves item_id unchanged when that attribute has no items.
                if (mGoodsInfoResp.getSpec_data().getSpec_attr().size() == 1) {
                    // 只有一种规格，取第一个，即高亮的那个
                    for (int i = 0; i < mGoodsInfoResp.getSpec_data().getSpec_attr().get(0).getSpec_items().size(); i++) {
                        item_id = "" + mGoodsInfoResp.getSpec_data().getSpec_attr().get(0).getSpec_items().get(i).getItem_id();
                        break;
                    }

                } else {
                    // 多规格 - 拼接 默认选第一个
                    StringBuffer stringBuffer = new StringBuffer();
                    // lastGroupId holds the previous group_id, so only adjacent attributes sharing a
                    // group_id are merged. For group ids [5,5,7], the first item of attribute 0
                    // and of attribute 2 are taken.
                    int lastGroupId = -1;
                    for (int i = 0; i < mGoodsInfoResp.getSpec_data().getSpec_attr().size(); i++) {
                        if (lastGroupId != mGoodsInfoResp.getSpec_data().getSpec_attr().get(i).getGroup_id()) {
                            // 新一组
                            lastGroupId = mGoodsInfoResp.getSpec_data().getSpec_attr().get(i).getGroup_id();
                            // 对应分组中的item默认值
                            if (mGoodsInfoResp.getSpec_data().getSpec_attr().get(i).getSpec_items().size() > 0) {
                                stringBuffer.append(mGoodsInfoResp.getSpec_data().getSpec_attr().get(i).getSpec_items().get(0).getItem_id() + "_");
                            }
                        }
                    }
                    // Drops the final "_", so first ids 4 and 9 give "4_9".
                    item_id = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                }

                // Same lookup the tap listener runs, done here for the default combination so the
                // first display and the counter limits need no tap.
                for (int i = 0; i < mGoodsInfoResp.getSpec_data().getSpec_list().size(); i++) {
                    if (item_id.equals(mGoodsInfoResp.getSpec_data().getSpec_list().get(i).getSpec_sku_id())) {
                        goodsInfo = mGoodsInfoResp.getSpec_data().getSpec_list().get(i).getForm();
                        break;
                    }
                }

                // Unlike the tap handler, this doesn't clamp the count, since the counter has not
                // been changed yet at this point.
                if (goodsInfo != null) {
                    tv_poput_goodsInfo_jiage.setText("￥" + goodsInfo.getGoods_price());
                    tv_poput_goodsInfo_yuanjia.setText("￥" + goodsInfo.getLine_price());
                    tv_poput_goodsInfo_yuanjia.getPaint().setFlags(tv_poput_goodsInfo_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_poput_goodsInfo_kucun.setText(String.format("库存%s", goodsInfo.getStock_num()));
                    GlideUtil.setRoundedImage5dp(mContext, goodsInfo.getImgshow(), iv_popop_goodsInfo);
                }

            } else {
                // 单规格
                tv_poput_goodsInfo_jiage.setText("￥" + mGoodsInfoResp.getGoods_price());
                tv_poput_goodsInfo_yuanjia.setText("￥" + mGoodsInfoResp.getLine_price());
                tv_poput_goodsInfo_yuanjia.getPaint().setFlags(tv_poput_goodsInfo_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_poput_goodsInfo_kucun.setText(String.format("库存%s", mGoodsInfoResp.getStock_num()));
                // The image is the first entry of imgs_url and is skipped when that list is null
                // or empty.
                if (mGoodsInfoResp.getImgs_url() != null && mGoodsInfoResp.getImgs_url().size() != 0) {
                    GlideUtil.setRoundedImage5dp(mContext, mGoodsInfoResp.getImgs_url().get(0), iv_popop_goodsInfo);
                }

            }
        }

        // One handler, onClick, serves all five buttons and dispatches on the view id.
        iv_poput_goodsInfo_close.setOnClickListener(this);
        iv_poput_goodsInfo_num_jian.setOnClickListener(this);
        iv_poput_goodsInfo_num_jia.setOnClickListener(this);

        tv_goods_info_bug_popup.setOnClickListener(this);
        tv_goods_info_juanzeng_popup.setOnClickListener(this);
    }


    /**
     * Parses the count text before dispatching, for every button including close, so that text
     * must always hold an integer.
     */
    @Override
    public void onClick(View v) {

        int goods_num = Integer.parseInt(tv_poput_goodsInfo_num.getText().toString().trim());

        switch (v.getId()) {
            case R.id.iv_poput_goodsInfo_close:
                dismiss();
                break;
            case R.id.iv_poput_goodsInfo_num_jian:
                // 减
                if (mGoodsInfoResp != null && mGoodsInfoResp.getSpec_type().equals("20")) {
                    if (goodsInfo != null) {
                        goods_num--;
                        if (goods_num >= 1) {
                            tv_poput_goodsInfo_num.setText(goods_num + "");
                        }
                    }
                } else if (mGoodsInfoResp != null && mGoodsInfoResp.getSpec_type().equals("10")) {
                    goods_num--;
                    if (goods_num >= 1) {
                        tv_poput_goodsInfo_num.setText(goods_num + "");
                    }
                }

                break;
            case R.id.iv_poput_goodsInfo_num_jia:
                // 加
                if (mGoodsInfoResp != null && mGoodsInfoResp.getSpec_type().equals("20")) {
                    if (goodsInfo != null) {
                        goods_num++;
                        if (goods_num <= goodsInfo.getStock_num()) {
                            tv_poput_goodsInfo_num.setText(goods_num + "");

                        }
                    }

                } else if (mGoodsInfoResp != null && mGoodsInfoResp.getSpec_type().equals("10")) {
                    goods_num++;
                    if (goods_num <= mGoodsInfoResp.getStock_num()) {
                        tv_poput_goodsInfo_num.setText(goods_num + "");

                    }
                }
                break;
            case R.id.tv_goods_info_bug_popup:
                // 直接购买
                if (goodsInfo == null && mGoodsInfoResp.getSpec_type().equals("20")) {
                    ToastUtils.show("该规格暂不可选");
                    return;
                }
                Intent intent = new Intent(mContext, CommitOrderActivity.class);
                // All three extras are Strings, and the count is sent exactly as the counter shows
                // it.
                intent.putExtra("goods_num", tv_poput_goodsInfo_num.getText().toString());
                intent.putExtra("goods_id", mGoodsInfoResp.getGoods_id() + "");
                intent.putExtra("goods_sku_id", item_id);
                mContext.startActivity(intent);
                // Dismissed after the launch, so returning to this screen shows no popup.
                dismiss();
                break;
            case R.id.tv_goods_info_juanzeng_popup:
                // 直接赠送
                if (goodsInfo == null && mGoodsInfoResp.getSpec_type().equals("20")) {
                    ToastUtils.show("该规格暂不可选");
                    return;
                }
                // A null or empty freight counts as 0; otherwise it must parse as a double.
                double freight = 0.00;
                if (!TextUtils.isEmpty(mGoodsInfoResp.getFreight())) {
                    freight = Double.parseDouble(mGoodsInfoResp.getFreight());
                }
                // 单价 = 商品 + 运费
                Intent intent1 = new Intent(mContext, GiveActivity.class);
                intent1.putExtra("goods_num", tv_poput_goodsInfo_num.getText().toString());
                intent1.putExtra("goods_id", mGoodsInfoResp.getGoods_id() + "");
                intent1.putExtra("goods_sku_id", item_id);
                // The gift screen gets one unit's price plus freight, not multiplied by the count:
                // price "12.5" with freight "3" gives "15.5". Spec goods take the price from
                // goodsInfo, which the guard above has already required to be set.
                if (mGoodsInfoResp.getSpec_type().equals("20")) {
                    intent1.putExtra("goods_price", (Double.parseDouble(goodsInfo.getGoods_price()) + freight) + "");
                } else {
                    intent1.putExtra("goods_price", (Double.parseDouble(mGoodsInfoResp.getGoods_price()) + freight) + "");
                }
                mContext.startActivity(intent1);
                dismiss();
                break;
        }
    }


    /**
     * Lists one row per spec attribute, showing its group name and a three-column grid of its
     * values. It keeps one selected item id per attribute in itemIdList and passes the whole list
     * to the listener on each tap.
     */
    public static class GoodsSpecAdapter extends SuperAdapter<GoodsInfoResp.SpecData.SpecAttrBean> {

        Context mContext;
        List<GoodsInfoResp.SpecData.SpecAttrBean> mBeanList;

        /**
         * Filled by onBind with each bound row's first item id, so entry i starts as attribute i's
         * default when rows bind in order. Taps overwrite entries in place.
         */
        List<String> itemIdList = new ArrayList<>();

        GoodsSpecAdapterListener mGoodsSpecAdapterListener;

        public GoodsSpecAdapter(Context context, List<GoodsInfoResp.SpecData.SpecAttrBean> items, int layoutResId) {
            super(context, items, layoutResId);
            mContext = context;
            mBeanList = items;

        }

        public List<String> getItemIdList() {
            return itemIdList;
        }

        /**
         * Creates a new value grid on each bind and marks value 0 as selected, so a rebound row
         * highlights its first value again.
         */
        @Override
        public void onBind(final SuperViewHolder holder, int viewType, final int layoutPosition, final GoodsInfoResp.SpecData.SpecAttrBean item) {

            TextView tv_goods_guige_item = holder.findViewById(R.id.tv_goods_guige_item);
            RecyclerViewForScrollView rv_goods_guige_item = holder.findViewById(R.id.rv_goods_guige_item);

            tv_goods_guige_item.setText(item.getGroup_name());
            if (item.getSpec_items() != null) {

                rv_goods_guige_item.setLayoutManager(new GridLayoutManager(mContext, 3));
                final GoodsSpecSonAdapter mSonAdapter = new GoodsSpecSonAdapter(mContext, item.getSpec_items(), R.layout.layout_goods_buy_popup_item_son);
                rv_goods_guige_item.setAdapter(mSonAdapter);
                mSonAdapter.notifyDataSetChanged();
                mSonAdapter.setChooseItem(0);

                itemIdList.add(item.getSpec_items().get(0).getItem_id() + "");

                mSonAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int viewType, int position) {
                        GoodsInfoResp.SpecData.SpecAttrBean.SpecItemsBean itemsBean = item.getSpec_items().get(position);
                        // Stores the tapped position and redraws the grid, so only the tapped
                        // value is highlighted.
                        mSonAdapter.setChooseItem(position);
                        mSonAdapter.notifyDataSetChanged();
                        // Writes into the first attribute index that has this row's group_id,
                        // which need not be this row. With group ids [5,5,7], a tap in row 1 sets
                        // entry 0.
                        for (int i = 0; i < mBeanList.size(); i++) {
                            if (mBeanList.get(i).getGroup_id() == item.getGroup_id()) {
                                itemIdList.set(i, itemsBean.getItem_id() + "");
                                if (mGoodsSpecAdapterListener != null) {
                                    mGoodsSpecAdapterListener.onItemClick(itemIdList);
                                }
                                break;
                            }
                        }
                        LogMdf.LogE("GoodsSpecAdapter==" + itemIdList.toString());
                    }
                });
                LogMdf.LogE("GoodsSpecAdapter==" + itemIdList.toString());
            }

        }

        public GoodsSpecAdapterListener getGoodsSpecAdapterListener() {
            return mGoodsSpecAdapterListener;
        }

        public void setGoodsSpecAdapterListener(GoodsSpecAdapterListener goodsSpecAdapterListener) {
            mGoodsSpecAdapterListener = goodsSpecAdapterListener;
        }

        public interface GoodsSpecAdapterListener {
            void onItemClick(List<String> list);
        }
    }


    /**
     * Grid of one attribute's values. chooseItem is the highlighted position, with -1 meaning none
     * until setChooseItem is called, and callers must notify the adapter after changing it.
     */
    public static class GoodsSpecSonAdapter extends SuperAdapter<GoodsInfoResp.SpecData.SpecAttrBean.SpecItemsBean> {

        private int chooseItem = -1;

        Context mContext;

        public GoodsSpecSonAdapter(Context context, List<GoodsInfoResp.SpecData.SpecAttrBean.SpecItemsBean> items, int layoutResId) {
            super(context, items, layoutResId);
            mContext = context;
        }

        public int getChooseItem() {
            return chooseItem;
        }

        public void setChooseItem(int chooseItem) {
            this.chooseItem = chooseItem;
        }

        @Override
        public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final GoodsInfoResp.SpecData.SpecAttrBean.SpecItemsBean item) {

            TextView tv_goods_guige_item_son = holder.findViewById(R.id.tv_goods_guige_item_son);

            tv_goods_guige_item_son.setText(item.getSpec_value());

            // The cell at chooseItem gets the selected background and app_color, and every other
            // cell gets the plain background and color_666.
            if (layoutPosition == chooseItem) {
                tv_goods_guige_item_son.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_0298f6_bg_5dp));
                tv_goods_guige_item_son.setTextColor(mContext.getResources().getColor(R.color.app_color));

            } else {
                tv_goods_guige_item_son.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_f7f7f7_bg_5dp));
                tv_goods_guige_item_son.setTextColor(mContext.getResources().getColor(R.color.color_666));

            }
        }
    }
}
