/*
 * Shows one order's details, using the id passed in the launching Intent under "orderId". initView
 * copies that id into mInfoReq and asks the presenter for the order. showUserOrderInfo receives
 * the result: it caches it, fills the text rows, builds a three-column image grid that opens a
 * full-screen preview when tapped, and shows or hides the action buttons and sections by status
 * codes. The cancel dialog sends the same mInfoReq to the presenter. After any reported success,
 * showOrderStatus reloads the order with that request, so the screen redraws from fresh data.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.ImageViewAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.OrderHelpSonContract;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.GetUserOrderListResp;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.OrderHelpSonPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.ToolUtils;
import com.elrinex.ygjy.utils.customview.CircleImageView;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class HelpOrderInfoActivity extends BaseActivity<OrderHelpSonPresenter> implements OrderHelpSonContract.OrderHelpSonView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_help_order_info_typeName)
    TextView tvHelpOrderInfoTypeName;
    @BindView(R.id.tv_help_order_info_jiage)
    TextView tvHelpOrderInfoJiage;
    @BindView(R.id.tv_help_order_info_typeName_status)
    TextView tvHelpOrderInfoTypeNameStatus;
    @BindView(R.id.tv_help_order_info_address)
    TextView tvHelpOrderInfoAddress;
    @BindView(R.id.tv_help_order_info_carCode)
    TextView tvHelpOrderInfoCarCode;
    @BindView(R.id.tv_help_order_info_phone)
    TextView tvHelpOrderInfoPhone;
    @BindView(R.id.civ_help_order_info_head)
    CircleImageView civHelpOrderInfoHead;
    @BindView(R.id.tv_help_order_info_teamName)
    TextView tvHelpOrderInfoTeamName;
    @BindView(R.id.tv_help_order_info_pingfen)
    TextView tvHelpOrderInfoPingfen;
    @BindView(R.id.ll_order_son_fg_item_status_head)
    LinearLayout llOrderSonFgItemStatusHead;
    @BindView(R.id.iv_help_order_info_call)
    ImageView ivHelpOrderInfoCall;
    @BindView(R.id.tv_help_order_info_beizhu)
    TextView tvHelpOrderInfoBeizhu;
    @BindView(R.id.rv_help_order_info_img)
    RecyclerViewForScrollView rvHelpOrderInfoImg;
    @BindView(R.id.tv_help_order_info_call_2)
    TextView tvHelpOrderInfoCall2;
    @BindView(R.id.tv_help_order_info_wancheng)
    TextView tvHelpOrderInfoWancheng;
    @BindView(R.id.tv_help_order_info_quxiao)
    TextView tvHelpOrderInfoQuxiao;
    @BindView(R.id.rl_teamInfo_1)
    LinearLayout rlTeamInfo1;
    @BindView(R.id.rl_teamInfo)
    RelativeLayout rlTeamInfo;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.iv_help_order_info_address)
    ImageView ivHelpOrderInfoAddress;
    @BindView(R.id.tv_help_order_info_address_end)
    TextView tvHelpOrderInfoAddressEnd;
    @BindView(R.id.ll_help_order_info_address_end)
    LinearLayout llHelpOrderInfoAddressEnd;


    /**
     * Shared request object: initView sets the order id on it, and both the load and the cancel
     * calls send it, so both always target the same order.
     */
    GetAddressInfoReq mInfoReq = new GetAddressInfoReq();
    private String orderId;

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, so the request would then carry a
        // null id.
        orderId = getIntent().getStringExtra("orderId");
        headBarTitle.setText("订单详情");
        mInfoReq.setId(orderId);
        mPresenter.getUserOrderInfo(mInfoReq);
    }

    /**
     * Latest order received, kept for the click handlers; it stays null until a non-null bean
     * arrives.
     */
    GetUserOrderListResp mUserOrderListResp;

    @Override
    public void showUserOrderInfo(GetUserOrderListResp bean) {
        // A null bean changes nothing: the views and the cached order keep their previous content.
        if(bean != null) {
            mUserOrderListResp = bean;
            tvHelpOrderInfoTypeName.setText(bean.getType_name());
            tvHelpOrderInfoJiage.setText(bean.getTotal_amount());
            tvHelpOrderInfoTypeNameStatus.setText(getStatusText(bean.getOrder_status()));
            tvHelpOrderInfoAddress.setText(bean.getAddress());
            // Car name in parentheses, then the code, e.g. name "Sedan" and code "A123" give
            // "(Sedan)A123".
            tvHelpOrderInfoCarCode.setText(String.format("(%s)%s", bean.getCar_name(), bean.getCar_code()));
            // Phone first, then the name in parentheses, e.g. "555123(Li)".
            tvHelpOrderInfoPhone.setText(String.format("%s(%s)", bean.getPhone(), bean.getName()));
            GlideUtil.loadCircleImage(this, bean.getAvatar(), civHelpOrderInfoHead);
            tvHelpOrderInfoTeamName.setText(bean.getUsername());
            // The score is joined to a unit suffix by string concatenation, e.g. 4.5 becomes
            // "4.5分".
            tvHelpOrderInfoPingfen.setText(bean.getScoring() + "分");
            tvHelpOrderInfoBeizhu.setText(bean.getRemark());
            // Final because the item click listener below captures it; it holds one image string
            // per entry of the order's image list, in the same order.
            final List<String> images = new ArrayList<>();
            for (int i = 0; i < bean.getImage_list().size(); i++) {
                images.add(bean.getImage_list().get(i).getImage());
            }
            // A new layout manager and adapter are created on every call, so a reload after an
            // action replaces the grid instead of adding to it.
            rvHelpOrderInfoImg.setLayoutManager(new GridLayoutManager(this, 3));
            ImageViewAdapter adapter = new ImageViewAdapter(this, images, R.layout.layout_image);
            rvHelpOrderInfoImg.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int viewType, int position) {
                    // A fresh preview list is rebuilt from the captured images on each tap, so
                    // position indexes into the same order the adapter shows, and the preview
                    // opens on the tapped image with the others reachable.
                    List<LocalMedia> imgList = new ArrayList<>();
                    for (int j = 0; j < images.size(); j++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(images.get(j));
                        imgList.add(localMedia);
                    }
                    PictureSelector.create(HelpOrderInfoActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向，不设置默认使用系统
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .openExternalPreview(position, imgList);
                }
            });
            // Button table by new_order_status: 1 shows cancel and call, 2 shows only call, 3
            // shows only complete, 4 shows only cancel, and any other value hides all three. Each
            // branch sets all three buttons so no visibility from an earlier render survives a
            // reload.
            if (bean.getNew_order_status() == 1) {
                tvHelpOrderInfoQuxiao.setVisibility(View.VISIBLE);
                tvHelpOrderInfoCall2.setVisibility(View.VISIBLE);
                tvHelpOrderInfoWancheng.setVisibility(View.GONE);

            } else if (bean.getNew_order_status() == 2) {
                tvHelpOrderInfoQuxiao.setVisibility(View.GONE);
                tvHelpOrderInfoCall2.setVisibility(View.VISIBLE);
                tvHelpOrderInfoWancheng.setVisibility(View.GONE);

            } else if (bean.getNew_order_status() == 3) {
                tvHelpOrderInfoQuxiao.setVisibility(View.GONE);
                tvHelpOrderInfoCall2.setVisibility(View.GONE);
                tvHelpOrderInfoWancheng.setVisibility(View.VISIBLE);

            }else if (bean.getNew_order_status() == 4){
                tvHelpOrderInfoQuxiao.setVisibility(View.VISIBLE);
                tvHelpOrderInfoCall2.setVisibility(View.GONE);
                tvHelpOrderInfoWancheng.setVisibility(View.GONE);
            } else {
                tvHelpOrderInfoQuxiao.setVisibility(View.GONE);
                tvHelpOrderInfoCall2.setVisibility(View.GONE);
                tvHelpOrderInfoWancheng.setVisibility(View.GONE);
            }


            // new_status 0 shows both team blocks and the divider line; any other value hides all
            // three together.
            if(bean.getNew_status() == 0){
                rlTeamInfo1.setVisibility(View.VISIBLE);
                rlTeamInfo.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            }else {
                rlTeamInfo1.setVisibility(View.GONE);
                rlTeamInfo.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
              }

            // type_id 1 shows the end-address row and switches the start icon; any other type
            // hides that row and uses the other icon. Both branches set the icon, so a reload with
            // a different type never keeps the old one.
            if(bean.getType_id() == 1){
                tvHelpOrderInfoAddressEnd.setText(bean.getEnd_address());
                llHelpOrderInfoAddressEnd.setVisibility(View.VISIBLE);
                ivHelpOrderInfoAddress.setImageResource(R.mipmap.icon_dh_qi);
            }else {
                llHelpOrderInfoAddressEnd.setVisibility(View.GONE);
                ivHelpOrderInfoAddress.setImageResource(R.mipmap.dd_icon_jydw);
            }

        }
    }

    @Override
    public void showOrderStatus(int type) {
        ToastUtils.show("操作成功");
        mPresenter.getUserOrderInfo(mInfoReq);
    }

    @Override
    public void showOrderListData(List<GetUserOrderListResp> list) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; no bound view can be used
        // before this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help_order_info;
    }

    /**
     * A single handler for all five clickable ids, told apart by view id. A TipsPopup is built on
     * every click, but only the cancel branch uses it.
     */
    @OnClick({R.id.head_bar_back, R.id.iv_help_order_info_call, R.id.tv_help_order_info_call_2, R.id.tv_help_order_info_wancheng, R.id.tv_help_order_info_quxiao})
    public void onClick(View view) {
        final TipsPopup tipsPopup = new TipsPopup(this);
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_help_order_info_wancheng:
                Intent intent = new Intent(this, OrderConfirmActivity.class);
                // The numeric id is turned into a string by appending "", under the same "orderId"
                // key this screen reads in initView.
                intent.putExtra("orderId", mUserOrderListResp.getId() + "");
                startActivity(intent);
                break;
            case R.id.tv_help_order_info_call_2:
            case R.id.iv_help_order_info_call:
                //跳转拨打电话界面
                if (mUserOrderListResp != null && !TextUtils.isEmpty(mUserOrderListResp.getMobile()))
                    ToolUtils.callPhone(this, mUserOrderListResp.getMobile());
                break;
            case R.id.tv_help_order_info_quxiao:
                tipsPopup.setPopupGravity(Gravity.CENTER);
                tipsPopup.setTitle("是否取消此订单？");
                // The listener passed here sends userCancelOrder with mInfoReq, so the cancel
                // applies to the order loaded in initView.
                tipsPopup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.userCancelOrder(mInfoReq);
                            }
                        });
                tipsPopup.showPopupWindow();
                break;
        }
    }

    /**
     * Maps order_status codes 1 to 4 to their labels; any other code returns an empty string,
     * which leaves the status view blank.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 1:
                return "待接单";
            case 2:
                return "进行中";
            case 3:
                return "已完成";

            case 4:
                return "已取消";
        }
        return "";
    }
}
