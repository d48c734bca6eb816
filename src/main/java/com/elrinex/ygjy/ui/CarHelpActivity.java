/*
 * Collects a vehicle rescue request and takes it through checking, payment choice and payment. The
 * help type, car type and end points come back asynchronously: the two types through presenter
 * callbacks that open bottom popups, and the chosen locations as PoiItem events routed by
 * addressType. The user also enters contact name, phone, plate number, remarks and photos, and
 * every choice accumulates in the shared mCreateTaskCheckReq. Submitting validates the form and
 * calls createTaskCheck, whose success opens PayPopup with a price; the chosen pay type then
 * drives createTask. The create reply starts an Alipay or WeChat payment, and a WeChat success
 * returns later as the Integer event 10010.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.SelectImageAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.CarHelpContract;
import com.elrinex.ygjy.model.req.CreateTaskCheckReq;
import com.elrinex.ygjy.model.req.GetcomputeDistanceReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.GetComputeDistanceResp;
import com.elrinex.ygjy.model.resp.HelpTypeResp;
import com.elrinex.ygjy.popup.CarTypePopup;
import com.elrinex.ygjy.popup.JyTypePopup;
import com.elrinex.ygjy.popup.PayPopup;
import com.elrinex.ygjy.presenter.CarHelpPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.IsFastClick;
import com.elrinex.ygjy.utils.KeyboardUtils;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.ToolUtils;
import com.elrinex.ygjy.utils.cos.CosManager;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;
import com.elrinex.ygjy.utils.pay.PayHelper;
import com.elrinex.ygjy.utils.pay.WEXPayResp;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarHelpActivity extends BaseActivity<CarHelpPresenter> implements CarHelpContract.CarHelpView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_car_help_jylx)
    TextView tvCarHelpJylx;
    @BindView(R.id.tv_car_help_jydi)
    TextView tvCarHelpJydi;
    @BindView(R.id.tv_car_help_cllx)
    TextView tvCarHelpCllx;
    @BindView(R.id.tv_car_help_jydi_1)
    TextView tvCarHelpJydi1;
    @BindView(R.id.tv_car_help_cph)
    EditText tvCarHelpCph;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rv_help)
    RecyclerViewForScrollView rvHelp;
    @BindView(R.id.tv_car_help_juli)
    TextView tvCarHelpJuli;
    @BindView(R.id.tv_car_help_juli_1)
    TextView tvCarHelpJuli1;
    @BindView(R.id.view_car_help_juli)
    View viewCarHelpJuli;
    @BindView(R.id.rl_car_help_juli)
    RelativeLayout rlCarHelpJuli;
    @BindView(R.id.edit_car_help_bz)
    EditText editCarHelpBz;
    @BindView(R.id.tv_car_help_lxdh)
    EditText tvCarHelpLxdh;
    @BindView(R.id.tv_car_help_lxrxm)
    EditText tvCarHelpLxrxm;
    @BindView(R.id.tv_car_help_jydi_end)
    TextView tv_car_help_jydi_end;
    @BindView(R.id.rl_car_help_jydi_end)
    RelativeLayout rlCarHelpJydiEnd;
    @BindView(R.id.view_car_help_jydi_end)
    View viewCarHelpJydiEnd;

    /**
     * Starts with an empty string at index 0, which the adapter shows as the add-photo tile;
     * uploaded image URLs are appended after it, so the photo count is size minus one.
     */
    List<String> imageList = new ArrayList<>();
    SelectImageAdapter mImageAdapter;
    PoiItem mPoiItem;
    CosManager cosManager;
    /**
     * Decides which end the next PoiItem event fills: 1 writes the rescue start (or the single
     * rescue spot), 2 writes the end point. It is set just before the search screen opens.
     */
    int addressType = 1;
    /**
     * Single request object that every picker, popup and text field writes into; it is reused for
     * the check call, the distance inputs and the final createTask call.
     */
    CreateTaskCheckReq mCreateTaskCheckReq;
    /**
     * Kept so the unit price can be read when a non-distance help type is paid for; it is set
     * together with type_id in the same popup callback.
     */
    HelpTypeResp mHelpTypeResp;
    /**
     * Null until a distance reply arrives for the current start and end pair; it is cleared each
     * time a new pair is requested.
     */
    GetComputeDistanceResp mGetComputeDistanceResp;


    @Override
    public void initView() {
        headBarTitle.setText("车辆救援");
        // Must exist before onResume and the click and event handlers, because all of them write
        // into this request.
        mCreateTaskCheckReq = new CreateTaskCheckReq();
        // Fills imageList with its placeholder before anything can append uploaded URLs.
        setRvData();
        cosManager = CosManager.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the request carries the city name held by MyApplication
        // when the screen last came to the front.
        mCreateTaskCheckReq.setCity(MyApplication.getCityName());
    }

    private void setRvData() {
        imageList.add("");
        mImageAdapter = new SelectImageAdapter(this, imageList, R.layout.layout_select_image_item);
        // Three columns, so the add tile and the photos wrap in rows of three.
        rvHelp.setLayoutManager(new GridLayoutManager(this, 3));
        rvHelp.setAdapter(mImageAdapter);
        mImageAdapter.notifyDataSetChanged();
        mImageAdapter.setSelectImageAdapterListener(new SelectImageAdapter.SelectImageAdapterListener() {
            @Override
            public void clearImage(int pos) {
                // Removes by adapter position, which matches the imageList index because the
                // adapter is built directly on this list.
                imageList.remove(pos);
                mImageAdapter.notifyDataSetChanged();
            }
        });

        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // An empty entry is the add tile, so tapping it opens the gallery; any other entry
                // is a photo and opens the preview instead.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
                    mPictureParameterStyle.pictureStatusBarColor = getResources().getColor(R.color.app_color);
                    mPictureParameterStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.app_color);
                    PictureSelector.create(CarHelpActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_WeChat_style)
                            .isWeChatStyle(true)
                            .setPictureStyle(mPictureParameterStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .videoQuality(1)
                            .maxSelectNum(9 - (imageList.size() - 1))
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    List<String> localMediaList = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        localMediaList.add(result.get(i).getCompressPath());
                                        // Each compressed file is uploaded separately. The replies
                                        // can come back in any order, so URLs are appended in
                                        // completion order rather than pick order.
                                        cosManager.uploadFile(result.get(i).getCompressPath(), result.get(i).getFileName(), new CosManager.CosManagerListener() {
                                            @Override
                                            public void onSuccess(CosXmlResult cosXmlResult) {
                                                LogMdf.LogE("COS请求结果==" + cosXmlResult.httpCode);
                                                // Only an HTTP 200 reply adds the image; on any
                                                // other code nothing is added and no message is
                                                // shown.
                                                if (cosXmlResult.httpCode == 200) {
                                                    LogMdf.LogE("COS图片地址==" + cosXmlResult.accessUrl);
                                                    // The upload callback hands the URL to baseHandler
                                                    // instead of touching the list and adapter directly.
                                                    Message message = new Message();
                                                    message.what = 101;
                                                    message.obj = cosXmlResult.accessUrl;
                                                    baseHandler.sendMessageAtTime(message, 100);
                                                }
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    // Starts at 1 to skip the placeholder, so preview indexes are one less than
                    // adapter positions; this is why the preview opens at position - 1.
                    for (int i = 1; i < imageList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imageList.get(i));
                        localMediaList.add(localMedia);
                    }
                    PictureSelector.create(CarHelpActivity.this).themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position - 1, localMediaList);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.head_bar_back, R.id.tv_car_help_jydi, R.id.tv_car_help_jylx, R.id.tv_car_help_cllx, R.id.tv_car_help_lxrxm,
            R.id.tv_car_help_lxdh, R.id.tv_car_help_cph, R.id.tv_commit, R.id.tv_car_help_jydi_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_car_help_jydi_end:
                // fastClick returns false for a repeat tap within 1500 ms, and the tap is dropped
                // so the search screen is not stacked twice.
                if (!IsFastClick.fastClick(1500)) {
                    return;
                }
                // Set before launching the search screen so that the PoiItem event it posts is
                // written to the end-point fields.
                addressType = 2;
                startActivity(new Intent(CarHelpActivity.this, AMapSearchActivity.class));
                break;
            case R.id.tv_car_help_jydi:
                if (!IsFastClick.fastClick(1500)) {
                    return;
                }
                addressType = 1;
                startActivity(new Intent(CarHelpActivity.this, AMapSearchActivity.class));
                break;
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_commit:
                String lxrxm = tvCarHelpLxrxm.getText().toString();
                String lxrdh = tvCarHelpLxdh.getText().toString();
                String carCode = tvCarHelpCph.getText().toString();

                // Checks run in on-screen order and stop at the first failure, so only one toast
                // appears per tap.
                if (TextUtils.isEmpty(mCreateTaskCheckReq.getType_id())) {
                    ToastUtils.show("请选择救援类型");
                    return;
                }

                if (TextUtils.isEmpty(mCreateTaskCheckReq.getAddress())) {
                    // Type "1" uses separate start and end points, so the message names the start;
                    // other types have a single rescue spot.
                    ToastUtils.show(mCreateTaskCheckReq.getType_id().equals("1") ? "请选择救援起点" : "请选择救援地点");
                    return;
                }

                // The end address is required only for type "1"; other types hide that row and
                // skip the check.
                if (mCreateTaskCheckReq.getType_id().equals("1")) {
                    if (TextUtils.isEmpty(mCreateTaskCheckReq.getEnd_address())) {
                        ToastUtils.show("请选择救援终点");
                        return;
                    }
                }

                if (TextUtils.isEmpty(mCreateTaskCheckReq.getCar_id())) {
                    ToastUtils.show("请选择车辆类型");
                    return;
                }
                if (TextUtils.isEmpty(lxrxm)) {
                    ToastUtils.show("请填写联系人姓名");
                    return;
                }

                if (TextUtils.isEmpty(lxrdh)) {
                    ToastUtils.show("请填写联系人电话");
                    return;
                }

                // A non-empty phone must also pass ToolUtils.isMobileNo; it is checked after the
                // emptiness test so the user sees the more specific message.
                if (!ToolUtils.isMobileNo(lxrdh)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(carCode)) {
                    ToastUtils.show("请填写车牌号");
                    return;
                }

                // Joins the non-empty entries with a trailing comma, which skips the placeholder.
                // Example: ["", "u1", "u2"] gives "u1,u2,".
                StringBuffer imageUrl = new StringBuffer();
                for (int i = 0; i < imageList.size(); i++) {
                    if (!TextUtils.isEmpty(imageList.get(i))) {
                        imageUrl.append(imageList.get(i) + ",");
                    }
                }
                // Name, phone and plate go into the request only after every check has passed, so
                // a failed submit leaves these request fields as they were.
                mCreateTaskCheckReq.setName(lxrxm);
                mCreateTaskCheckReq.setPhone(lxrdh);
                mCreateTaskCheckReq.setCar_code(carCode);
                mCreateTaskCheckReq.setImage_list(imageUrl.toString());
                mCreateTaskCheckReq.setRemark(editCarHelpBz.getText().toString());
                // Only the check call is made here; the task is created after the check succeeds
                // and a pay type is chosen in showCreateTaskCheckStatus.
                mPresenter.createTaskCheck(mCreateTaskCheckReq);
                break;
            case R.id.tv_car_help_jylx:
                mPresenter.getHelpTypeList();
                break;
            case R.id.tv_car_help_cllx:
                mPresenter.getCarTypeList();
                break;
            case R.id.rl_cph:
            case R.id.tv_car_help_cph:
                // Opens the plate entry screen with request code 101; its text comes back through
                // onActivityResult.
                startActivityForResult(new Intent(CarHelpActivity.this, CarNumberActivity.class), 101);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(PoiItem poiItem) {
        // The shown text and the stored address are built the same way: city, district, snippet
        // and title joined with no separators, each empty part dropped. Example: city "A",
        // district empty, snippet "S", title "T" gives "AST".
        if (poiItem != null) {
            mPoiItem = poiItem;
            if (addressType == 1) {
                tvCarHelpJydi.setText((TextUtils.isEmpty(mPoiItem.getCityName()) ? "" : mPoiItem.getCityName()) +
                        (TextUtils.isEmpty(mPoiItem.getAdName()) ? "" : mPoiItem.getAdName()) +
                        (TextUtils.isEmpty(mPoiItem.getSnippet()) ? "" : mPoiItem.getSnippet()) +
                        mPoiItem.getTitle());
                mCreateTaskCheckReq.setAddress((TextUtils.isEmpty(mPoiItem.getCityName()) ? "" : mPoiItem.getCityName()) +
                        (TextUtils.isEmpty(mPoiItem.getAdName()) ? "" : mPoiItem.getAdName()) +
                        (TextUtils.isEmpty(mPoiItem.getSnippet()) ? "" : mPoiItem.getSnippet()) +
                        mPoiItem.getTitle());
                // Coordinates are stored as strings, and their emptiness later decides whether a
                // distance can be requested.
                mCreateTaskCheckReq.setLat("" + mPoiItem.getLatLonPoint().getLatitude());
                mCreateTaskCheckReq.setLng("" + mPoiItem.getLatLonPoint().getLongitude());


            } else if (addressType == 2) {
                tv_car_help_jydi_end.setText((TextUtils.isEmpty(mPoiItem.getCityName()) ? "" : mPoiItem.getCityName()) +
                        (TextUtils.isEmpty(mPoiItem.getAdName()) ? "" : mPoiItem.getAdName()) +
                        (TextUtils.isEmpty(mPoiItem.getSnippet()) ? "" : mPoiItem.getSnippet()) +
                        mPoiItem.getTitle());
                mCreateTaskCheckReq.setEnd_address((TextUtils.isEmpty(mPoiItem.getCityName()) ? "" : mPoiItem.getCityName()) +
                        (TextUtils.isEmpty(mPoiItem.getAdName()) ? "" : mPoiItem.getAdName()) +
                        (TextUtils.isEmpty(mPoiItem.getSnippet()) ? "" : mPoiItem.getSnippet()) +
                        mPoiItem.getTitle());
                mCreateTaskCheckReq.setEnd_lat("" + mPoiItem.getLatLonPoint().getLatitude());
                mCreateTaskCheckReq.setEnd_lng("" + mPoiItem.getLatLonPoint().getLongitude());
            }
            // The distance is requested again whenever either point is chosen and both are set, so
            // it always pairs the current start and end. The old reply is dropped until then.
            if (!TextUtils.isEmpty(mCreateTaskCheckReq.getLat()) && !TextUtils.isEmpty(mCreateTaskCheckReq.getEnd_lat())) {
                mGetComputeDistanceResp = null;
                GetcomputeDistanceReq computeDistanceReq = new GetcomputeDistanceReq();
                computeDistanceReq.setLat(mCreateTaskCheckReq.getLat());
                computeDistanceReq.setLng(mCreateTaskCheckReq.getLng());
                computeDistanceReq.setEnd_lat(mCreateTaskCheckReq.getEnd_lat());
                computeDistanceReq.setEnd_lng(mCreateTaskCheckReq.getEnd_lng());
                mPresenter.compute_distance(computeDistanceReq);
            }
        }
    }

    @Override
    public void showHelpTypeListData(List<HelpTypeResp> helpTypeRespList) {
        if (helpTypeRespList != null) {
            // The popup shows the types returned by the presenter; the selection is applied only
            // when the popup's confirm listener runs and a type was actually picked.
            JyTypePopup jyTypePopup = new JyTypePopup(this, helpTypeRespList);
            jyTypePopup.setPopupGravity(Gravity.BOTTOM);
            jyTypePopup.showPopupWindow();
            jyTypePopup.delListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jyTypePopup.getHelpTypeResp() != null) {
                        mHelpTypeResp = jyTypePopup.getHelpTypeResp();
                        tvCarHelpJylx.setText(jyTypePopup.getHelpTypeResp().getName());
                        // type_id is stored as the string form of the numeric id, which is why the
                        // submit and price checks compare it with "1".
                        mCreateTaskCheckReq.setType_id("" + jyTypePopup.getHelpTypeResp().getId());
                        // Id 1 is the two-point type: it relabels the first field as the start and
                        // shows the end-point and distance rows; any other id hides them.
                        if (jyTypePopup.getHelpTypeResp().getId() == 1) {
                            tvCarHelpJydi1.setText("救援起点");
                            rlCarHelpJydiEnd.setVisibility(View.VISIBLE);
                            viewCarHelpJydiEnd.setVisibility(View.VISIBLE);
                            rlCarHelpJuli.setVisibility(View.VISIBLE);
                            viewCarHelpJuli.setVisibility(View.VISIBLE);
                        } else {
                            tvCarHelpJydi1.setText("救援地点");
                            rlCarHelpJydiEnd.setVisibility(View.GONE);
                            viewCarHelpJydiEnd.setVisibility(View.GONE);
                            rlCarHelpJuli.setVisibility(View.GONE);
                            viewCarHelpJuli.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showCarTypeListData(List<HelpTypeResp> carTypeRespList) {
        if (carTypeRespList != null) {
            CarTypePopup carTypePopup = new CarTypePopup(this, carTypeRespList);
            carTypePopup.setPopupGravity(Gravity.BOTTOM);
            carTypePopup.showPopupWindow();
            carTypePopup.delListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A confirm with nothing selected changes neither the label nor car_id, so the
                    // submit check still reports a missing car type.
                    if (carTypePopup.getCarTypeResp() != null) {
                        tvCarHelpCllx.setText(carTypePopup.getCarTypeResp().getName());
                        mCreateTaskCheckReq.setCar_id("" + carTypePopup.getCarTypeResp().getId());
                    }
                }
            });
        }
    }

    @Override
    public void showCreateTaskCheckStatus() {
        // Hides the keyboard first so it does not cover the bottom popup.
        KeyboardUtils.hideSoftInput(CarHelpActivity.this);
        String totalAmount = "";
        // For type "1" the price is the total from the distance response of the current points,
        // which must have come. For other types it is the unit price of the selected help type.
        if (mCreateTaskCheckReq.getType_id().equals("1")) {
            if (mGetComputeDistanceResp == null) {
                ToastUtils.show("未获取到救援距离");
                return;
            }
            totalAmount = mGetComputeDistanceResp.getTotal_amount();
        } else {
            // mHelpTypeResp is not null here: type_id passed the submit check, and it is only ever
            // set in the same callback that sets mHelpTypeResp.
            totalAmount = "" + mHelpTypeResp.getUnit_price();
        }
        PayPopup payPopup = new PayPopup(this, totalAmount);
        payPopup.setPayPopupListener(new PayPopup.PayPopupListener() {
            @Override
            public void okPayClick(int type) {
                // The pay type picked in the popup is stored as a string in the same request, then
                // the task is created with all the earlier fields.
                mCreateTaskCheckReq.setPay_type("" + type);
                mPresenter.createTask(mCreateTaskCheckReq);
            }
        });
        payPopup.setPopupGravity(Gravity.BOTTOM);
        payPopup.showPopupWindow();
    }

    @Override
    public void showCreateTaskStatus(CreateTaskResp createTaskResp) {
        if (createTaskResp != null) {
            //1=支付宝，其他=微信
            if (createTaskResp.getPay_type().equals("1")) {
                // The result listener is attached after the payment starts; success shows a toast
                // and closes the screen, failure only shows a toast so the user can retry.
                PayHelper.getInstance().AliPay(this, createTaskResp.getData());
                PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("发布成功");
                        finish();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.show("支付宝支付失败!");
                    }
                });
            } else {
                // The WeChat branch parses wx_data with Gson into WEXPayResp; no listener is set
                // here, so this screen learns of success only through the Integer event 10010.
                WEXPayResp wxMdfResp = new Gson().fromJson(createTaskResp.getWx_data(), WEXPayResp.class);
                PayHelper.getInstance().WexPay(this, wxMdfResp);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer num) {
        // Any other number posted on the bus is ignored by this screen; 10010 marks a finished
        // payment and closes it.
        if (num == 10010) {
            ToastUtils.show("支付成功");
            finish();
        }
    }

    @Override
    public void showUploadFile(String url) {
        // An empty URL is dropped; a non-empty one is appended after the placeholder and the grid
        // is redrawn.
        if (!TextUtils.isEmpty(url)) {
            LogMdf.LogE(url);
            imageList.add(url);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDistanceInfo(GetComputeDistanceResp getComputeDistanceResp) {
        // Storing the reply is what allows a type "1" task to be priced in
        // showCreateTaskCheckStatus.
        mGetComputeDistanceResp = getComputeDistanceResp;
        tvCarHelpJuli.setText(getComputeDistanceResp.getDistance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 here is the plate screen's; it is unrelated to message code 101 used by
        // baseHandler. A cancelled plate screen leaves the field unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            LogMdf.LogE(data.getStringExtra("data"));
            tvCarHelpCph.setText(data.getStringExtra("data"));
        }
    }

    // Adds uploaded image URLs to the list on the main thread
    Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 101 carries one uploaded image URL as msg.obj; it is appended to the list
                // and the grid is redrawn, matching what showUploadFile does.
                case 101:
                    String url = (String) msg.obj;
                    imageList.add(url);
                    mImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_help;
    }
}
