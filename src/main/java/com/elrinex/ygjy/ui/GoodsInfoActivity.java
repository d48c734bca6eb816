/*
 * Shows one goods item: it requests details by the id from the intent, then fills an image pager,
 * price, struck-through original price, sales, stock, freight and an HTML description shown in a
 * WebView. initView sends the request and configures the WebView; showGoodsInfo keeps the response
 * in mGoodsInfoResp and populates the views. The buy and donate buttons share one handler, which
 * ignores the tap without user info, sends users whose auth status is not 2 to
 * CertificationActivity, and otherwise opens GoodsInfoBuyPopup once details have arrived. The
 * inner adapter inflates one page per image URL and opens a full-screen preview of all images on
 * tap.
 */
package com.elrinex.ygjy.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.GoodsInfoContract;
import com.elrinex.ygjy.model.req.GetGoodsInfoReq;
import com.elrinex.ygjy.model.resp.GoodsInfoResp;
import com.elrinex.ygjy.popup.GoodsInfoBuyPopup;
import com.elrinex.ygjy.presenter.GoodsInfoPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.HtmlFormat;
import com.elrinex.ygjy.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoActivity extends BaseActivity<GoodsInfoPresenter> implements GoodsInfoContract.GoodsInfoView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.viewPage_goods_info)
    ViewPager viewPage_goods_info;
    /**
     * Created anew on each response that carries an image list; null before that.
     */
    GoodsInfoViewPageAdapter mPageAdapter;
    @BindView(R.id.tv_goods_info_jiage)
    TextView tv_goods_info_jiage;
    @BindView(R.id.tv_goods_info_yuanjia)
    TextView tv_goods_info_yuanjia;
    @BindView(R.id.tv_goods_info_title)
    TextView tv_goods_info_title;
    @BindView(R.id.tv_goods_info_xiaoshou)
    TextView tv_goods_info_xiaoshou;
    @BindView(R.id.tv_goods_info_kucun)
    TextView tv_goods_info_kucun;
    @BindView(R.id.webView_goods)
    BridgeWebView webView_goods;
    @BindView(R.id.tv_goods_info_bug)
    TextView tv_goods_info_bug;
    @BindView(R.id.tv_goods_info_juanzeng)
    TextView tv_goods_info_juanzeng;
    @BindView(R.id.tv_goods_info_freight)
    TextView tv_goods_info_freight;

    /**
     * Goods id from the intent extra "id", used only to build the detail request.
     */
    String id;
    /**
     * Null until showGoodsInfo gets a non-null response; buy and donate taps do nothing while it
     * is null.
     */
    GoodsInfoResp mGoodsInfoResp;

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        headBarTitle.setText("商品详情");
        GetGoodsInfoReq req = new GetGoodsInfoReq();
        req.setGoods_id(id);
        // The request is sent before the WebView is configured; the description is loaded into it
        // later, in showGoodsInfo.
        mPresenter.getGoodsInfo(req);

        // JavaScript and DOM storage are enabled for the description HTML, while pages from file
        // URLs are denied access to other files and origins; wide viewport with overview mode fits
        // the page to the screen width.
        webView_goods.getSettings().setSavePassword(false);
        webView_goods.clearCache(true);// 清除缓存
        webView_goods.getSettings().setSupportZoom(false);
        webView_goods.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView_goods.getSettings().setAllowFileAccessFromFileURLs(false);
        webView_goods.getSettings().setDomStorageEnabled(true);
        webView_goods.getSettings().setJavaScriptEnabled(true);

        webView_goods.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView_goods.getSettings().setUseWideViewPort(true);

        webView_goods.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView_goods.getSettings().setLoadWithOverviewMode(true);

    }

    @Override
    public void showGoodsInfo(GoodsInfoResp resp) {
        if (resp != null) {
            mGoodsInfoResp = resp;
            // The pager is built only when an image list exists; the offscreen limit of size plus
            // one covers every page, so 3 images give a limit of 4 and no page is destroyed and
            // reloaded while swiping.
            if (resp.getImgs_url() != null) {
                mPageAdapter = new GoodsInfoViewPageAdapter(GoodsInfoActivity.this, resp.getImgs_url());
                viewPage_goods_info.setAdapter(mPageAdapter);
                viewPage_goods_info.setOffscreenPageLimit(resp.getImgs_url().size() + 1);
                mPageAdapter.notifyDataSetChanged();
            }
            tv_goods_info_title.setText(resp.getGoods_name());
            tv_goods_info_jiage.setText(resp.getGoods_price());
            tv_goods_info_yuanjia.setText(resp.getLine_price());
            // OR-ing the strike-through flag into the current flags keeps the paint's other flags
            // intact.
            tv_goods_info_yuanjia.getPaint().setFlags(tv_goods_info_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间加入横线
            tv_goods_info_xiaoshou.setText(String.format("已售%s", resp.getGoods_sales()));
            tv_goods_info_kucun.setText(String.format("库存%s", resp.getStock_num()));

            // An empty or null freight leaves the label untouched; otherwise a value parsing to
            // zero, such as "0.00", shows 包邮, and "8" shows 邮费:8.
            if (!TextUtils.isEmpty(resp.getFreight())){
                tv_goods_info_freight.setText(Double.parseDouble(resp.getFreight())==0.0?"包邮":"邮费:"+resp.getFreight());
            }
          // The wrapped content is loaded with a null base URL, so the page uses about:blank as
          // its base rather than any site origin.
          String html=ToolUtils.addHtmlTag(resp.getContent());
            webView_goods.loadDataWithBaseURL(null,HtmlFormat.getNewContent(html),"text/html","UTF-8",null);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_goods_info;
    }

    @OnClick({R.id.head_bar_back, R.id.tv_goods_info_bug, R.id.tv_goods_info_juanzeng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_goods_info_bug:
            case R.id.tv_goods_info_juanzeng:
                // Without user info the tap is ignored, with no prompt or redirect.
                if (MyApplication.getUserInfoResp()==null) {
                    return;
                }
                // Only auth status 2 reaches the popup; any other status opens
                // CertificationActivity and passes that status along as an extra.
                if (MyApplication.getUserInfoResp().getAuth_status() == 2) {
                    if (mGoodsInfoResp!=null) {
                       GoodsInfoBuyPopup popup= new GoodsInfoBuyPopup(this,mGoodsInfoResp);
                        popup.setPopupGravity(Gravity.BOTTOM);
                       popup.showPopupWindow();

                    }
                } else {
                    Intent intent = new Intent(this, CertificationActivity.class);
                    intent.putExtra("auth_status", MyApplication.getUserInfoResp().getAuth_status());
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Pages are built on demand from the URL list; the list is not copied, so it must not change
     * while the pager shows it.
     */
    public class GoodsInfoViewPageAdapter extends PagerAdapter {
        List<String> imageList;
        private LayoutInflater mLayoutInflater;

        public GoodsInfoViewPageAdapter(Context ctx, List<String> list) {
            imageList = list;
            mLayoutInflater = LayoutInflater.from(ctx);
        }


        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is the inflated view itself, exactly the object instantiateItem
            // returns.
            return view == (object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand below.
            @SuppressLint("InflateParams") View view = View.inflate(container.getContext(),
                    R.layout.layout_goods_info_vp, null);
            ImageView ivGoodsInfoVp=view.findViewById(R.id.iv_goods_info_vp);
            TextView tvGoodsInfoNum=view.findViewById(R.id.tv_goods_info_num);
            GlideUtil.setImage(GoodsInfoActivity.this,imageList.get(position),ivGoodsInfoVp,R.mipmap.weijiazai);
            // The counter is one-based: the second of five images shows "2/5".
            tvGoodsInfoNum.setText(String.format("%s/%s",position+1,imageList.size()));
            ivGoodsInfoVp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every URL becomes a LocalMedia path so the preview opens at the tapped
                    // position and can swipe across the whole list.
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < imageList.size(); i++) {
                        LocalMedia localMedia= new LocalMedia();
                        localMedia.setPath(imageList.get(i));
                        selectList.add(localMedia);
                    }
                    // 预览图片
                    PictureSelector.create(GoodsInfoActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            });
            // The page must be in the container before it is returned, since the pager only tracks
            // the returned object.
            container.addView(view);
            return view;
        }


    }
}
