/*
 * Shows one order's details and lets the user accept it. initView takes the order id from the
 * "orderId" extra or, failing that, from the record id held in MyApplication. It then reads any
 * push payload, from the intent data or the "JMessageExtra" extra, into that same stored record
 * id. With no id, it restarts the app at StartActivity. Otherwise it asks the presenter for the
 * task with the current location. The presenter answers through showTaskInfo, which fills the
 * views, and through showOrderReceivingStatus after the confirm popup's accept request, which
 * opens TaskHelpOrderInfoActivity and closes this screen.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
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
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.OrderReceivingContract;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.GetReceivingInfoReq;
import com.elrinex.ygjy.model.resp.GetTaskListResp;
import com.elrinex.ygjy.model.resp.HelpTypeResp;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.OrderReceivingPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：  接单页面
 */
public class OrderReceivingInfoActivity extends BaseActivity<OrderReceivingPresenter> implements OrderReceivingContract.OrderReceivingView {


    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_help_address)
    TextView tvHelpAddress;
    @BindView(R.id.tv_help_type)
    TextView tvHelpType;
    @BindView(R.id.tv_help_name)
    TextView tvHelpName;
    @BindView(R.id.tv_help_phone)
    TextView tvHelpPhone;
    @BindView(R.id.tv_help_beizhu)
    TextView tvHelpBeizhu;
    @BindView(R.id.rv_help)
    RecyclerViewForScrollView rvHelp;
    @BindView(R.id.tv_jiedan)
    TextView tvJiedan;
    @BindView(R.id.rl_help_address)
    RelativeLayout rlHelpAddress;
    @BindView(R.id.view_help_address)
    View viewHelpAddress;
    @BindView(R.id.tv_help_address_start)
    TextView tvHelpAddressStart;
    @BindView(R.id.tv_help_address_end)
    TextView tvHelpAddressEnd;
    @BindView(R.id.ll_help_address_tuoChe)
    LinearLayout llHelpAddressTuoChe;

    /**
     * Built once and reused; initView fills its id and location before the only task-info request.
     */
    GetReceivingInfoReq mInfoReq = new GetReceivingInfoReq();

    /**
     * Resolved once in initView and later reused by the accept request and by the follow-up screen
     * in showOrderReceivingStatus.
     */
    String orderId;


    @Override
    public void initView() {
        // Assigns and tests in one step. An empty or absent extra falls back to the record id
        // stored in MyApplication, and this happens before any push payload below is parsed.
        if (TextUtils.isEmpty(orderId = getIntent().getStringExtra("orderId"))) {
            orderId = MyApplication.getRecord_id();
        }

        String xqData = null;
        //华为厂商通道数据
        if (getIntent().getData() != null) {
            // The intent data URI is read as a JSON string whose "n_extras" field is itself a JSON
            // string holding "record_id".
            xqData = getIntent().getData().toString();
            // Malformed JSON, or an "n_extras" that is not a JSON object, ends in the catch, and
            // the stored record id is left as it was.
            try {
                JSONObject jsonObjectData = new JSONObject(xqData);
                LogMdf.LogE("厂商通道=" + jsonObjectData.optString("rom_type") + ",具体数据=" + xqData);
                String n_extras = jsonObjectData.optString("n_extras");
                JSONObject jsonObjectExtras = new JSONObject(n_extras);
                String record_id = jsonObjectExtras.optString("record_id");
                MyApplication.setRecord_id(record_id);
                LogMdf.LogE("华为record_id===" + record_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //极光消息
        if (TextUtils.isEmpty(xqData)) {
            if (null != getIntent().getExtras()) {
                String jMessageExtra = getIntent().getExtras().getString("JMessageExtra");
                try {
                    if (!TextUtils.isEmpty(jMessageExtra)) {
                        JSONObject jsonObjectData = new JSONObject(jMessageExtra);
                        LogMdf.LogE("厂商通道=" + jsonObjectData.optString("rom_type") + ",具体数据=" + jMessageExtra);
                        String n_extras = jsonObjectData.optString("n_extras");
                        JSONObject jsonObjectExtras = new JSONObject(n_extras);
                        String record_id = jsonObjectExtras.optString("record_id");
                        MyApplication.setRecord_id(record_id);
                        LogMdf.LogE("oppo/小米/vivo/record_id===" + record_id);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Without an id there is nothing to load, so every tracked activity is closed and
        // StartActivity is launched as the root of a fresh task.
        if (TextUtils.isEmpty(orderId)) {
            MyApplication.getInstance().removeAllActivity();
            Intent intent = new Intent(this, StartActivity.class);
            //清空任务栈后重新启动
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            headBarTitle.setText("车辆救援");
            mInfoReq.setId(orderId);
            // Latitude and longitude are turned into strings by concatenation with "".
            mInfoReq.setLat(MyApplication.getLatitude() + "");
            mInfoReq.setLng(MyApplication.getLongitude() + "");
            mPresenter.getTaskInfo(mInfoReq);   //获取详细任务信息
            // Clears the stored record id after the request is sent, so a later open without an
            // "orderId" extra finds it empty.
            MyApplication.setRecord_id("");
        }
    }


    @Override
    public void showHelpTypeListData(List<HelpTypeResp> respList) {

    }

    @Override
    public void showTaskList(List<GetTaskListResp> respList) {

    }

    @Override
    public void showTaskInfo(GetTaskListResp resp) {
        if (resp != null) {
            // Type 1 hides the single-address row and shows the start and end pair. Every other
            // type shows the single row and hides the pair.
            if (resp.getType_id() == 1) {
                rlHelpAddress.setVisibility(View.GONE);
                viewHelpAddress.setVisibility(View.GONE);
                llHelpAddressTuoChe.setVisibility(View.VISIBLE);
                tvHelpAddressStart.setText(resp.getAddress());
                tvHelpAddressEnd.setText(resp.getEnd_address());
            } else {
                rlHelpAddress.setVisibility(View.VISIBLE);
                viewHelpAddress.setVisibility(View.VISIBLE);
                llHelpAddressTuoChe.setVisibility(View.GONE);
            }
            // Set for every type, even when its row is hidden.
            tvHelpAddress.setText(resp.getAddress());
            tvHelpType.setText(resp.getType_name());
            tvHelpName.setText(resp.getName());
            tvHelpPhone.setText(resp.getPhone());
            tvHelpBeizhu.setText(resp.getRemark());
            // A null image list leaves the grid without an adapter. An empty list gets an adapter
            // with no items.
            if (resp.getImage_list() != null) {
                List<String> images = new ArrayList<>();
                for (int i = 0; i < resp.getImage_list().size(); i++) {
                    images.add(resp.getImage_list().get(i).getImage());
                }
                // Three images per row.
                rvHelp.setLayoutManager(new GridLayoutManager(this, 3));
                ImageViewAdapter imageViewAdapter = new ImageViewAdapter(this, images, R.layout.layout_image);
                rvHelp.setAdapter(imageViewAdapter);
                imageViewAdapter.notifyDataSetChanged();
                imageViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int viewType, int position) {
                        // Rebuilt on each tap from the captured URL list. The preview opens at the
                        // tapped position, so tapping the second image starts the gallery at index
                        // 1.
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(images.get(i));
                            selectList.add(localMedia);
                        }
                        PictureSelector.create(OrderReceivingInfoActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//不设置竖屏显示
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                    }
                });
            }
        }
    }

    @Override
    public void showOrderReceivingStatus() {
        // The toast is shown and the screen is closed in every case. The detail screen opens only
        // when an order id is known.
        ToastUtils.show("接单成功");
        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(this, TaskHelpOrderInfoActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_receiving_info;
    }

    @OnClick({R.id.head_bar_back, R.id.tv_jiedan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_jiedan:
                // Accepting goes through a confirm popup. Only its confirm button sends the accept
                // request. Its close button and the back button send nothing.
                TipsPopup mTipsPopup = new TipsPopup(this);
                mTipsPopup.setNewLay();
                mTipsPopup.setPopupGravity(Gravity.CENTER);
                mTipsPopup.setTitle("确定接单？");
                mTipsPopup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GetAddressInfoReq addressInfoReq = new GetAddressInfoReq();
                        addressInfoReq.setId(orderId + "");
                        mPresenter.orderReceiving(addressInfoReq);
                    }
                });
                mTipsPopup.showPopupWindow();
                break;
        }
    }
}
