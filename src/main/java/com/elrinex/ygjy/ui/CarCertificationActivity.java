/*
 * Shows a vehicle-certification screen whose panel, title and button text depend on the
 * car_auth_status intent extra, and collects two licence photos for submission. Tapping either
 * image opens a single-image gallery picker, and the compressed file is uploaded through
 * CosManager. On an HTTP 200 result the access URL is posted to baseHandler, which stores it in
 * mUserCarAuthReq and shows it in the tapped image view. showUploadFile fills the same two slots
 * through the view contract. The confirm button submits the request through the presenter only in
 * status 0 and only once both URLs are set, and showUserCarAuthStatus then closes the screen.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.CarCertificationContract;
import com.elrinex.ygjy.model.req.UserCarAuthReq;
import com.elrinex.ygjy.presenter.CarCertificationPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.cos.CosManager;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.List;

public class CarCertificationActivity extends BaseActivity<CarCertificationPresenter> implements CarCertificationContract.CarCertificationView {

    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.iv_certification_zm)
    ImageView ivCertificationZm;
    @BindView(R.id.iv_certification_fm)
    ImageView ivCertificationFm;
    @BindView(R.id.ll_commit_rz)
    LinearLayout llCommitRz;
    @BindView(R.id.ll_tijiao_chenggong)
    LinearLayout llTijiaoChenggong;
    @BindView(R.id.ll_renzheng_chenggong)
    LinearLayout llRenzhengChenggong;
    @BindView(R.id.ll_renzheng_shibai)
    LinearLayout llRenzhengShibai;
    @BindView(R.id.tv_certification_ok)
    TextView tvCertificationOk;

    /**
     * Request built up across both uploads and passed whole to userCarAuth; each image slot keeps
     * the last URL stored for it, whether it came from the handler or from showUploadFile.
     */
    UserCarAuthReq mUserCarAuthReq = new UserCarAuthReq();
    /**
     * Status read from the launching intent: 0 shows the upload form, 1 the submitted panel, 2
     * success and 3 failure. Only the confirm button changes it, and only from 3 to 0.
     */
    int car_auth_status;
    CosManager cosManager;

    // Receives uploaded image URLs from the COS callback: 101 = driver licence, 102 = vehicle licence
    Handler baseHandler = new Handler() {
        // The handler is built with the no-argument constructor, so it is tied to the looper of
        // the thread that creates the activity. The COS callbacks post here so that request fields
        // and image views are updated on that thread.
        @Override
        public void handleMessage(Message msg) {
            // Any other what code is ignored.
            switch (msg.what) {
                case 101:
                    // obj must be the access URL string; both senders in onClick set it from
                    // cosXmlResult.accessUrl.
                    String picZm = (String) msg.obj;
                    mUserCarAuthReq.setImage_driver_license(picZm);
                    GlideUtil.setRoundedImage(CarCertificationActivity.this, picZm, ivCertificationZm, R.mipmap.weijiazai);
                    break;
                case 102:
                    String picFm = (String) msg.obj;
                    mUserCarAuthReq.setImage_driving_license(picFm);
                    GlideUtil.setRoundedImage(CarCertificationActivity.this, picFm, ivCertificationFm, R.mipmap.weijiazai);
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // cosManager must be set before any image tap, because the picker callbacks in onClick use
        // it.
        cosManager = CosManager.getInstance(this);
        // A missing extra gives 0, the upload form. Values outside 0 to 3 match no branch, so no
        // panel is made visible and the title and button text are left as the layout has them.
        car_auth_status = getIntent().getIntExtra("car_auth_status", 0);
        if (car_auth_status == 0) {
            headBarTitle.setText("车辆认证");
            tvCertificationOk.setText("提交");
            llCommitRz.setVisibility(View.VISIBLE);
        } else if (car_auth_status == 1) {
            headBarTitle.setText("车辆认证");
            tvCertificationOk.setText("我知道了");
            llTijiaoChenggong.setVisibility(View.VISIBLE);
        } else if (car_auth_status == 2) {
            headBarTitle.setText("认证成功");
            tvCertificationOk.setText("我知道了");
            llRenzhengChenggong.setVisibility(View.VISIBLE);
        } else if (car_auth_status == 3) {
            headBarTitle.setText("认证失败");
            tvCertificationOk.setText("重新认证");
            llRenzhengShibai.setVisibility(View.VISIBLE);
        }
    }

    /**
     * picType 0 fills the driver-licence slot and the first image view; any other value fills the
     * second slot and image view, the same as the handler's 101 and 102 cases.
     */
    @Override
    public void showUploadFile(int picType, String picUrl) {
        if (picType == 0) {
            mUserCarAuthReq.setImage_driver_license(picUrl);
            GlideUtil.setRoundedImage(CarCertificationActivity.this, picUrl, ivCertificationZm, R.mipmap.weijiazai);
        } else {
            mUserCarAuthReq.setImage_driving_license(picUrl);
            GlideUtil.setRoundedImage(CarCertificationActivity.this, picUrl, ivCertificationFm, R.mipmap.weijiazai);
        }
    }

    @Override
    public void showUserCarAuthStatus() {
        // Reached after a successful submit: shows a toast telling the user to wait for review,
        // then closes the screen.
        ToastUtils.show("提交成功,请等待审核~");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding looks up views in the window's decor view, so binding has to come
        // after super.onCreate and after the layout is in place.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the back arrow, both image views and the confirm button; the binding
     * class wires each of them to this method.
     */
    @OnClick({R.id.head_bar_back, R.id.iv_certification_zm, R.id.iv_certification_fm, R.id.tv_certification_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.iv_certification_zm:
                // A new style is built on each tap to colour the picker's status bar and title
                // bar.
                PictureParameterStyle zmStyle = new PictureParameterStyle();
                // 设置状态栏背景色
                zmStyle.pictureStatusBarColor = getResources().getColor(R.color.color_99D418);
                zmStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.color_99D418);
                //相册，
                PictureSelector.create(CarCertificationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)//主题样式设置
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(zmStyle)// 动态自定义相册主题
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // maxSelectNum(1) means the list holds the single chosen image.
                                // Because isCompress(true) is set, the compressed file's path is
                                // uploaded under the original file name.
                                cosManager.uploadFile(result.get(0).getCompressPath(),
                                        result.get(0).getFileName(), new CosManager.CosManagerListener() {
                                            @Override
                                            public void onSuccess(CosXmlResult cosXmlResult) {
                                                LogMdf.LogE("COS请求结果==" + cosXmlResult.httpCode);
                                                // Only an HTTP 200 result updates the request; any
                                                // other code is just logged, and the slot stays
                                                // empty or keeps its earlier URL.
                                                if (cosXmlResult.httpCode == 200) {
                                                    LogMdf.LogE("COS图片地址==" + cosXmlResult.accessUrl);
                                                    Message message = new Message();
                                                    message.what = 101;
                                                    message.obj = cosXmlResult.accessUrl;
                                                    baseHandler.sendMessageAtTime(message, 100);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.iv_certification_fm:
                // Same flow as the first image, but the URL is posted with code 102, so it lands
                // in the vehicle-licence slot and the second image view.
                PictureParameterStyle fmStyle = new PictureParameterStyle();
                // 设置状态栏背景色
                fmStyle.pictureStatusBarColor = getResources().getColor(R.color.color_99D418);
                fmStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.color_99D418);
                //相册，
                PictureSelector.create(CarCertificationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)//主题样式设置
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(fmStyle)// 动态自定义相册主题
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                cosManager.uploadFile(result.get(0).getCompressPath(),
                                        result.get(0).getFileName(), new CosManager.CosManagerListener() {
                                            @Override
                                            public void onSuccess(CosXmlResult cosXmlResult) {
                                                LogMdf.LogE("COS请求结果==" + cosXmlResult.httpCode);
                                                if (cosXmlResult.httpCode == 200) {
                                                    LogMdf.LogE("COS图片地址==" + cosXmlResult.accessUrl);
                                                    Message message = new Message();
                                                    message.what = 102;
                                                    message.obj = cosXmlResult.accessUrl;
                                                    baseHandler.sendMessageAtTime(message, 100);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.tv_certification_ok:
                // The button's meaning follows the current status: submit in 0, close in 1 and 2,
                // retry in 3.
                if (car_auth_status == 0) {
                    // Driver licence is checked before vehicle licence. Each check stops at the
                    // first missing image with its own toast, so the presenter is never called
                    // with an empty slot.
                    if (TextUtils.isEmpty(mUserCarAuthReq.getImage_driver_license())) {
                        ToastUtils.show("请上传驾驶证图片");
                        return;
                    }
                    if (TextUtils.isEmpty(mUserCarAuthReq.getImage_driving_license())) {
                        ToastUtils.show("请上传行驶证图片");
                        return;
                    }
                    mPresenter.userCarAuth(mUserCarAuthReq);
                } else if (car_auth_status == 1 || car_auth_status == 2) {
                    finish();
                } else if (car_auth_status == 3) {
                    // The failure panel is swapped for the upload form and the status is set to 0
                    // on the same screen. For example, with a launch status of 3, the first tap
                    // shows the form and a later tap, once both images are uploaded, submits.
                    llRenzhengShibai.setVisibility(View.GONE);
                    headBarTitle.setText("车辆认证");
                    tvCertificationOk.setText("提交");
                    llCommitRz.setVisibility(View.VISIBLE);
                    car_auth_status = 0;
                }
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_certification;
    }
}
