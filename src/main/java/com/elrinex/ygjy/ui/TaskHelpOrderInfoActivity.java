/*
 * Shows one task order whose id arrives in the intent's orderId extra. initView requests the order
 * through the presenter. showTaskOrderInfo then fills in the type, price, status, addresses,
 * contact, remark and image grid, and chooses which action buttons appear. The click handlers use
 * the loaded order kept in mTaskOrderListResp to phone the contact, open navigation in an
 * installed map app, agree to a cancellation, or open the confirm screen. After a cancellation is
 * agreed, the order is reloaded with the same request so the status and buttons update. The list
 * callback from the shared view contract does nothing on this screen.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.elrinex.ygjy.contract.OrderTaskHelpSonContract;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.GetTaskOrderListResp;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.OrderTaskHelpSonPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.ToolUtils;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class TaskHelpOrderInfoActivity extends BaseActivity<OrderTaskHelpSonPresenter> implements OrderTaskHelpSonContract.OrderTaskHelpSonView {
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
    @BindView(R.id.tv_help_order_info_beizhu)
    TextView tvHelpOrderInfoBeizhu;
    @BindView(R.id.tv_help_order_info_quxiao)
    TextView tvHelpOrderInfoQuxiao;
    @BindView(R.id.tv_help_order_info_wancheng)
    TextView tvHelpOrderInfoWancheng;
    @BindView(R.id.tv_help_order_info_call_2)
    TextView tvHelpOrderInfoCall2;
    @BindView(R.id.rv_help_order_info_img)
    RecyclerViewForScrollView rvHelpOrderInfoImg;
    /**
     * A single request object serves the first load and every reload. Its id is set once in
     * initView.
     */
    GetAddressInfoReq mInfoReq;
    @BindView(R.id.rl_order_son_fg_item_address_end)
    RelativeLayout rlOrderSonFgItemAddressEnd;
    @BindView(R.id.tv_order_son_fg_item_daohang)
    TextView tvOrderSonFgItemDaohang;
    @BindView(R.id.tv_order_son_fg_item_address_start)
    TextView tvOrderSonFgItemAddressStart;
    @BindView(R.id.tv_order_son_fg_item_address_end)
    TextView tvOrderSonFgItemAddressEnd;
    @BindView(R.id.rl_order_son_fg_item_address_start)
    RelativeLayout rlOrderSonFgItemAddressStart;
    @BindView(R.id.rl_help_order_info_address)
    RelativeLayout rlHelpOrderInfoAddress;
    private String orderId;
    /**
     * Set only when a non-null order arrives. Until then it is null.
     */
    GetTaskOrderListResp mTaskOrderListResp;

    public TaskHelpOrderInfoActivity() {
        mInfoReq = new GetAddressInfoReq();
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        headBarTitle.setText("订单详情");
        mInfoReq.setId(orderId);
        mPresenter.getTaskOrderInfo(mInfoReq);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_task_help_order_info;
    }

    @OnClick({R.id.head_bar_back, R.id.tv_help_order_info_phone, R.id.tv_help_order_info_quxiao, R.id.tv_help_order_info_wancheng, R.id.tv_help_order_info_call_2, R.id.tv_order_son_fg_item_daohang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_help_order_info_quxiao:
                // Cancelling asks for confirmation first. Only the confirm button's listener sends
                // agreeCancelOrder, and it uses the loaded order's id rather than the intent's
                // orderId.
                TipsPopup popup = new TipsPopup(this);
                popup.setNewLay();
                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("确定同意取消此定单？");
                popup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GetAddressInfoReq req = new GetAddressInfoReq();
                        req.setId("" + mTaskOrderListResp.getId());
                        mPresenter.agreeCancelOrder(req);
                    }
                });
                popup.showPopupWindow();
                break;
            case R.id.tv_help_order_info_wancheng:
                // The completion screen receives type 1 and the order id. On return this screen
                // does not reload, because onResume only calls super.
                Intent intent = new Intent(this, OrderConfirmActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("orderId", "" + mTaskOrderListResp.getId());
                startActivity(intent);
                break;
            // Both call buttons share this branch. Nothing happens until an order has loaded, or
            // when the order has no phone number.
            case R.id.tv_help_order_info_call_2:
            case R.id.tv_help_order_info_phone:
                if (mTaskOrderListResp != null) {
                    if (!TextUtils.isEmpty(mTaskOrderListResp.getPhone())) {
                        ToolUtils.callPhone(this, mTaskOrderListResp.getPhone());
                    }
                }
                break;
            case R.id.tv_order_son_fg_item_daohang:
                // Navigation tries two map app packages in a fixed order and uses the first one
                // installed. If neither is installed it shows a toast. This button targets the
                // order's main coordinates and address.
                if (ToolUtils.isAppInstalled(this, "com.autonavi.minimap")) {
                    ToolUtils.openGaoDeMap(this, mTaskOrderListResp.getLng(), mTaskOrderListResp.getLat(), mTaskOrderListResp.getAddress());
                } else if (ToolUtils.isAppInstalled(this, "com.baidu.BaiduMap")) {
                    ToolUtils.openBaiDuMap(this, mTaskOrderListResp.getLng(), mTaskOrderListResp.getLat(), mTaskOrderListResp.getAddress());
                } else {
                    ToastUtils.show("未检测到高德地图/百度地图");
                }
                break;
        }
    }

    /**
     * Handles the start and end navigation buttons, which sit in the rows shown for type 1 orders.
     * Start uses the main coordinates and address. End uses the end_ fields.
     */
    @OnClick({R.id.tv_order_son_fg_item_address_end_dh, R.id.tv_order_son_fg_item_address_start_dh})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.tv_order_son_fg_item_address_start_dh:
                if (ToolUtils.isAppInstalled(this, "com.autonavi.minimap")) {
                    ToolUtils.openGaoDeMap(this, mTaskOrderListResp.getLng(), mTaskOrderListResp.getLat(), mTaskOrderListResp.getAddress());
                } else if (ToolUtils.isAppInstalled(this, "com.baidu.BaiduMap")) {
                    ToolUtils.openBaiDuMap(this, mTaskOrderListResp.getLng(), mTaskOrderListResp.getLat(), mTaskOrderListResp.getAddress());
                } else {
                    ToastUtils.show("未检测到高德地图/百度地图");
                }
                break;
            case R.id.tv_order_son_fg_item_address_end_dh:
                if (ToolUtils.isAppInstalled(this, "com.autonavi.minimap")) {
                    ToolUtils.openGaoDeMap(this, mTaskOrderListResp.getEnd_lng(), mTaskOrderListResp.getEnd_lat(), mTaskOrderListResp.getEnd_address());
                } else if (ToolUtils.isAppInstalled(this, "com.baidu.BaiduMap")) {
                    ToolUtils.openBaiDuMap(this, mTaskOrderListResp.getEnd_lng(), mTaskOrderListResp.getEnd_lat(), mTaskOrderListResp.getEnd_address());
                } else {
                    ToastUtils.show("未检测到高德地图/百度地图");
                }
                break;
        }
    }

    @Override
    public void showOrderListData(List<GetTaskOrderListResp> respList) {

    }

    @Override
    public void showTaskOrderInfo(GetTaskOrderListResp resp) {
        if (resp != null) {
            mTaskOrderListResp = resp;
            // A type 1 order has a start and an end address, shown in two rows. Every other type
            // shows the single address row instead.
            if (resp.getType_id() == 1) {
                rlHelpOrderInfoAddress.setVisibility(View.GONE);
                rlOrderSonFgItemAddressStart.setVisibility(View.VISIBLE);
                rlOrderSonFgItemAddressEnd.setVisibility(View.VISIBLE);
                tvOrderSonFgItemAddressStart.setText(resp.getAddress());
                tvOrderSonFgItemAddressEnd.setText(resp.getEnd_address());
            } else {
                rlHelpOrderInfoAddress.setVisibility(View.VISIBLE);
                rlOrderSonFgItemAddressStart.setVisibility(View.GONE);
                rlOrderSonFgItemAddressEnd.setVisibility(View.GONE);
            }

            tvHelpOrderInfoTypeName.setText(resp.getType_name());
            tvHelpOrderInfoJiage.setText(resp.getTotal_amount());
            tvHelpOrderInfoTypeNameStatus.setText(getStatusText(resp.getOrder_status()));
            tvHelpOrderInfoAddress.setText(resp.getAddress());
            // Example: car name A and code 123 give "(A)123". The phone line below is built the
            // same way, as phone(name).
            tvHelpOrderInfoCarCode.setText(String.format("(%s)%s", resp.getCar_name(), resp.getCar_code()));
            tvHelpOrderInfoPhone.setText(String.format("%s(%s)", resp.getPhone(), resp.getName()));
            tvHelpOrderInfoBeizhu.setText(resp.getRemark());
            // Image URLs are copied into a plain list that both the grid adapter and the preview
            // read. The list is final so the click listener can capture it.
            final List<String> images = new ArrayList<>();
            for (int i = 0; i < resp.getImage_list().size(); i++) {
                images.add(resp.getImage_list().get(i).getImage());
            }
            // Each load sets a new three-column layout manager and a new adapter, so a reload
            // replaces the grid.
            rvHelpOrderInfoImg.setLayoutManager(new GridLayoutManager(this, 3));
            ImageViewAdapter adapter = new ImageViewAdapter(this, images, R.layout.layout_image);
            rvHelpOrderInfoImg.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int viewType, int position) {
                    // Every tap rebuilds the preview list from all the images. The preview opens
                    // at the tapped position and the user can swipe across the rest.
                    List<LocalMedia> list = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(images.get(i));
                        list.add(media);
                    }
                    PictureSelector.create(TaskHelpOrderInfoActivity.this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, list);
                }
            });
    // Button visibility follows new_order_status. Status 1 shows call and complete, 2 shows call
    // and cancel, 3 shows call only, and any other value hides all three.
    if (resp.getNew_order_status() == 1) {
                tvHelpOrderInfoCall2.setVisibility(View.VISIBLE);
                tvHelpOrderInfoWancheng.setVisibility(View.VISIBLE);
                tvHelpOrderInfoQuxiao.setVisibility(View.GONE);
            } else if (resp.getNew_order_status() == 2) {
                tvHelpOrderInfoCall2.setVisibility(View.VISIBLE);
                tvHelpOrderInfoWancheng.setVisibility(View.GONE);
                tvHelpOrderInfoQuxiao.setVisibility(View.VISIBLE);
            } else if (resp.getNew_order_status() == 3) {
                tvHelpOrderInfoCall2.setVisibility(View.VISIBLE);
                tvHelpOrderInfoWancheng.setVisibility(View.GONE);
                tvHelpOrderInfoQuxiao.setVisibility(View.GONE);
            } else {
                tvHelpOrderInfoCall2.setVisibility(View.GONE);
                tvHelpOrderInfoWancheng.setVisibility(View.GONE);
                tvHelpOrderInfoQuxiao.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAgreeCancelOrderStatus() {
        ToastUtils.show("操作成功");
        // Reloading with the same request refreshes the status text and buttons after the
        // cancellation.
        mPresenter.getTaskOrderInfo(mInfoReq);
    }

    /**
     * Maps order_status codes 0 to 4 to display labels. Any other code gives an empty label.
     */
    private String getStatusText(int status) {
        String txt = "";
        if (status == 2) {
            txt = "进行中";
        } else if (status == 3) {
            txt = "已完成";
        } else if (status == 4) {
            txt = "已取消";
        } else if (status == 1) {
            txt = "待接单";
        } else if (status == 0) {
            txt = "待付款";
        }
        return txt;
    }
}
