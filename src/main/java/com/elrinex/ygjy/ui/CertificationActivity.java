/*
 * Shows the real-name check screen in one of four panels chosen by the auth_status intent extra.
 * For status 0 it collects a name, an ID number and two ID card photos into one UserAuthReq. Each
 * photo is picked from the gallery, compressed and sent through CosManager. On an HTTP 200 result
 * its URL comes back through baseHandler, which stores it in authReq and shows it in the matching
 * ImageView. The OK button checks that all four values are present before passing authReq to the
 * presenter, whose success reply arrives in showUserAuthStatus. A failed status (3) can be
 * switched back to the form in place, after which the same button submits.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.elrinex.ygjy.contract.CertificationContract;
import com.elrinex.ygjy.model.req.UserAuthReq;
import com.elrinex.ygjy.presenter.CertificationPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.cos.CosManager;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.List;

//实名认证页面
public class CertificationActivity extends BaseActivity<CertificationPresenter> implements CertificationContract.CertificationView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_certification_name)
    EditText editCertificationName;
    @BindView(R.id.edit_certification_num)
    EditText editCertificationNum;
    @BindView(R.id.iv_certification_zm)
    ImageView ivCertificationZm;
    @BindView(R.id.iv_certification_fm)
    ImageView ivCertificationFm;
    @BindView(R.id.tv_certification_ok)
    TextView tvCertificationOk;
    @BindView(R.id.ll_commit_rz)
    LinearLayout llCommitRz;
    @BindView(R.id.ll_tijiao_chenggong)
    LinearLayout llTijiaoChenggong;
    @BindView(R.id.ll_renzheng_chenggong)
    LinearLayout llRenzhengChenggong;
    @BindView(R.id.ll_renzheng_shibai)
    LinearLayout llRenzhengShibai;

    /**
     * Shared uploader from CosManager.getInstance, set in initView; the picker callbacks call it,
     * so initView must have run before any photo is tapped.
     */
    CosManager cosManager;
    /**
     * Built up across several events: the two photo URLs arrive from upload callbacks, while the
     * name and ID number are copied in only at submit time. The submit check reads the photo
     * fields, so a photo counts as uploaded exactly when its URL is set here.
     */
    UserAuthReq authReq = new UserAuthReq();
    /**
     * Screen mode from the launching intent: 0 form, 1 submitted, 2 passed, 3 failed. Any other
     * value shows no panel and makes the OK button do nothing. It is reset to 0 when a failed user
     * chooses to retry.
     */
    int auth_status;
    // 101: front side of the ID card uploaded, 102: back side uploaded
    Handler baseHandler = new Handler() {
        // A Handler built with no arguments is tied to the looper of the thread that creates it,
        // here the main thread while the activity is constructed. The field write and image load
        // below therefore run on the UI thread whatever thread delivers the upload callback. Codes
        // other than 101 and 102 are ignored.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 101:
                    String url = (String) msg.obj;
                    authReq.setIdcard_front(url);
                    GlideUtil.setRoundedImage(CertificationActivity.this, url, ivCertificationZm, R.mipmap.weijiazai);
                    break;
                case 102:
                    String url1 = (String) msg.obj;
                    authReq.setIdcard_back(url1);
                    GlideUtil.setRoundedImage(CertificationActivity.this, url1, ivCertificationFm, R.mipmap.weijiazai);
                    break;
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initView() {
        cosManager = CosManager.getInstance(this);
        // Defaults to 0, so an intent without the extra opens the submit form.
        auth_status = getIntent().getIntExtra("auth_status", 0);
        // Only one panel is made visible here; the others are left as the layout declares them.
        if (auth_status == 0) {
            headBarTitle.setText("实名认证");
            tvCertificationOk.setText("提交");
            llCommitRz.setVisibility(View.VISIBLE);
        } else if (auth_status == 1) {
            headBarTitle.setText("实名认证");
            tvCertificationOk.setText("我知道了");
            llTijiaoChenggong.setVisibility(View.VISIBLE);
        } else if (auth_status == 2) {
            headBarTitle.setText("认证成功");
            tvCertificationOk.setText("我知道了");
            llRenzhengChenggong.setVisibility(View.VISIBLE);
        } else if (auth_status == 3) {
            headBarTitle.setText("认证失败");
            tvCertificationOk.setText("重新认证");
            llRenzhengShibai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUploadFile(int type, String url) {
        if (type == 0) {
            authReq.setIdcard_front(url);
            GlideUtil.setRoundedImage(CertificationActivity.this, url, ivCertificationZm, R.mipmap.weijiazai);
        } else {
            authReq.setIdcard_back(url);
            GlideUtil.setRoundedImage(CertificationActivity.this, url, ivCertificationFm, R.mipmap.weijiazai);
        }
    }

    @Override
    public void showUserAuthStatus() {
        // Reached after the presenter's userAuth call succeeds; the screen closes right away.
        ToastUtils.show("提交成功,请等待审核~");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onClick to the four ids listed in @OnClick, through
        // CertificationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.iv_certification_zm, R.id.iv_certification_fm, R.id.tv_certification_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.iv_certification_zm:
                //上传照片
                PictureParameterStyle zmStyle = new PictureParameterStyle();
                zmStyle.pictureStatusBarColor = getResources().getColor(R.color.color_99D418);
                zmStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.color_99D418);
                // Opens a gallery limited to images, with one selection and compression on; the
                // compressed file path is what gets uploaded below.
                PictureSelector.create(CertificationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .isWeChatStyle(true)
                        .setPictureStyle(zmStyle)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            public void onResult(List<LocalMedia> result) {
                                // Only the first picked item is used, which with maxSelectNum(1)
                                // is the whole result. The compressed path is read, so this relies
                                // on isCompress(true) above.
                                cosManager.uploadFile(result.get(0).getCompressPath(),
                                        result.get(0).getFileName(),
                                        new CosManager.CosManagerListener() {
                                            @Override
                                            public void onSuccess(CosXmlResult cosXmlResult) {
                                                LogMdf.LogE("COS请求结果==" + cosXmlResult.httpCode);
                                                // Any other HTTP code is only logged. No message is
                                                // sent, the front URL stays empty, and submit keeps
                                                // asking for the front photo.
                                                if (cosXmlResult.httpCode == 200) {
                                                    LogMdf.LogE("COS图片地址==" + cosXmlResult.accessUrl);
                                                    android.os.Message message = new android.os.Message();
                                                    message.what = 101;
                                                    message.obj = cosXmlResult.accessUrl;
                                                    // The second argument is an absolute uptime in
                                                    // milliseconds. Uptime 100 is already past, so the
                                                    // message is queued for the next turn of the looper
                                                    // rather than delayed.
                                                    baseHandler.sendMessageAtTime(message, 100);
                                                }
                                            }
                                        });
                            }

                            // Cancelling the picker leaves any earlier front photo unchanged.
                            public void onCancel() {
                            }
                        });
                break;
            // Same flow as the front photo, except the URL is posted as code 102 and lands in the
            // back-side field and ImageView.
            case R.id.iv_certification_fm:
                //上传照片
                PictureParameterStyle fmStyle = new PictureParameterStyle();
                fmStyle.pictureStatusBarColor = getResources().getColor(R.color.color_99D418);
                fmStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.color_99D418);
                PictureSelector.create(CertificationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_WeChat_style)
                        .isWeChatStyle(true)
                        .setPictureStyle(fmStyle)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            public void onResult(List<LocalMedia> result) {
                                cosManager.uploadFile(result.get(0).getCompressPath(),
                                        result.get(0).getFileName(),
                                        new CosManager.CosManagerListener() {
                                            @Override
                                            public void onSuccess(CosXmlResult cosXmlResult) {
                                                LogMdf.LogE("COS请求结果==" + cosXmlResult.httpCode);
                                                if (cosXmlResult.httpCode == 200) {
                                                    LogMdf.LogE("COS图片地址==" + cosXmlResult.accessUrl);
                                                    android.os.Message message = new android.os.Message();
                                                    message.what = 102;
                                                    message.obj = cosXmlResult.accessUrl;
                                                    baseHandler.sendMessageAtTime(message, 100);
                                                }
                                            }
                                        });
                            }

                            public void onCancel() {
                            }
                        });
                break;
            case R.id.tv_certification_ok:
                // In form mode the checks run in the order name, ID number, front photo, back
                // photo. The first missing value stops the submit with its own toast.
                if (auth_status == 0) {
                    String user_name = editCertificationName.getText().toString();
                    String id_card_num = editCertificationNum.getText().toString();
                    if (TextUtils.isEmpty(user_name)) {
                        ToastUtils.show("真是姓名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(id_card_num)) {
                        ToastUtils.show("身份证号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(authReq.getIdcard_front())) {
                        ToastUtils.show("请上传身份证正面照");
                        return;
                    }
                    if (TextUtils.isEmpty(authReq.getIdcard_back())) {
                        ToastUtils.show("请上传身份证背面照");
                        return;
                    }
                    // Text fields are copied into authReq only after every check passes, so a
                    // rejected attempt keeps the earlier photo URLs for the next try.
                    authReq.setReal_name(user_name);
                    authReq.setIdcard_num(id_card_num);
                    mPresenter.userAuth(authReq);
                } else if (auth_status == 1) {
                    finish();
                } else if (auth_status == 2) {
                    finish();
                } else if (auth_status == 3) {
                    // Retry from a failed review: the failure panel is swapped for the form and
                    // auth_status is set to 0, so the next tap on the same button takes the submit
                    // branch above. Nothing is sent at this step.
                    llRenzhengShibai.setVisibility(View.GONE);
                    headBarTitle.setText("实名认证");
                    tvCertificationOk.setText("提交");
                    llCommitRz.setVisibility(View.VISIBLE);
                    auth_status = 0;
                }
                break;
        }
    }
}
