/*
 * Lets the user view and edit their profile: the avatar, a nickname and the phone number shown.
 * initView loads the profile through the presenter, and showUserInfo fills the views and seeds
 * mUpdataUserInfoReq. Tapping either avatar view asks for storage permissions and opens a
 * one-image gallery. The compressed image is uploaded through CosManager, and on HTTP 200 the
 * upload posts message 101 to baseHandler, which shows the new avatar URL and stores it in the
 * request. Save copies the nickname from the edit box into the request and sends it. A successful
 * save shows a toast and closes the screen.
 */
package com.elrinex.ygjy.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.contract.MineFgContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.UpdataUserInfoReq;
import com.elrinex.ygjy.model.resp.UserInfoResp;
import com.elrinex.ygjy.presenter.MineFgPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.PermissionsUtil;
import com.elrinex.ygjy.utils.cos.CosManager;
import com.elrinex.ygjy.utils.customview.CircleImageView;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<MineFgPresenter> implements MineFgContract.MineFgView{

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.civ_user_info_head)
    CircleImageView civUserInfoHead;
    @BindView(R.id.civ_user_info_head_2)
    TextView civUserInfoHead2;
    @BindView(R.id.edit_user_info_nicheng)
    EditText editUserInfoNicheng;
    @BindView(R.id.tv_user_info_phone)
    TextView tvUserInfoPhone;
    @BindView(R.id.tv_user_info_save)
    TextView tvUserInfoSave;
    /**
     * Sent unchanged with every getUserInfo call; no field of it is set in this class.
     */
    BaseReq mBaseReq = new BaseReq();
    /**
     * Holds the pending edit. The avatar comes from the loaded profile or the latest upload; the
     * username is overwritten from the edit box only when Save is tapped.
     */
    UpdataUserInfoReq mUpdataUserInfoReq = new UpdataUserInfoReq();
    /**
     * Requested together before the gallery opens; the picker starts only from the granted
     * callback.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    CosManager cosManager;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        // Created before the profile request. It is used only inside the picker result callback.
        cosManager = CosManager.getInstance(this);
        // mPresenter is inherited from BaseActivity; this request ends in showUserInfo.
        mPresenter.getUserInfo(mBaseReq);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onBaseEvent(final Integer code) {
        // Any Integer event other than 10012 is ignored. 10012 reloads the profile with the same
        // request.
        switch (code) {
            case 10012:
                mPresenter.getUserInfo(mBaseReq);
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoResp resp) {
        // A null response leaves the views and the pending request unchanged.
        if(resp!=null){
            GlideUtil.loadCircleImage(this, resp.getAvatar(), civUserInfoHead);
            tvUserInfoPhone.setText(resp.getMobile());
            editUserInfoNicheng.setText(resp.getUsername());
            // Seeding both fields means that saving without picking a new image sends the current
            // avatar back rather than leaving it unset.
            mUpdataUserInfoReq.setUsername(resp.getUsername());
            mUpdataUserInfoReq.setAvatar(resp.getAvatar());
        }
    }

    @Override
    public void showUploadFile(String url) {
        // Has the same effect as the handler path: the image shown and the avatar to be saved both
        // become url.
        GlideUtil.loadCircleImage(this, url, civUserInfoHead);
        mUpdataUserInfoReq.setAvatar(url);
    }

    @Override
    public void showChangePartStatus(BlankHttpResponse mixedBean) {

    }

    @Override
    public void showUpdataInfoStatus() {
        // Leaves the screen only once the presenter reports that the save succeeded.
        ToastUtils.show("保存成功");
        finish();
    }

    @Override
    public void showPartApplyStatus() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick routing by looking up ids in the window. The
        // fields stay null until this call returns.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.head_bar_back, R.id.civ_user_info_head, R.id.civ_user_info_head_2,
            R.id.tv_user_info_phone, R.id.tv_user_info_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.civ_user_info_head:
            case R.id.civ_user_info_head_2:
                // Nothing happens on this tap unless the permission helper calls onGranted; the
                // all flag is not checked.
                PermissionsUtil.multiplePermission(this, perms, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
                        // Colours the picker's status bar and title bar to match the app.
                        pictureParameterStyle.pictureStatusBarColor = getResources().getColor(R.color.color_99D418);
                        pictureParameterStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.color_99D418);
                        PictureSelector.create(UserInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_WeChat_style)
                                .isWeChatStyle(true)
                                .setPictureStyle(pictureParameterStyle)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .maxSelectNum(1)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        List<String> mList = new ArrayList<>();
                                        for (int p = 0; p < result.size(); p++) {
                                            // The compressed path is used because isCompress(true)
                                            // was requested above.
                                            mList.add(result.get(p).getCompressPath());
                                            //上传文件搭配Cos SDK使用
                                            cosManager.uploadFile(result.get(p).getCompressPath(), result.get(p).getFileName(), new CosManager.CosManagerListener() {
                                                @Override
                                                public void onSuccess(CosXmlResult cosXmlResult) {
                                                    LogMdf.LogE("COS请求结果==" + cosXmlResult.httpCode);
                                                    // Only code 200 changes the avatar. Any other code
                                                    // is just logged, and the old avatar stays in the
                                                    // request.
                                                    if (cosXmlResult.httpCode == 200) {
                                                        LogMdf.LogE("COS图片地址==" + cosXmlResult.accessUrl);
                                                        //通知刷新UI
                                                        Message message = new Message();//通知图片上传成功
                                                        // The URL goes through baseHandler, so the image
                                                        // view and the request are updated in handleMessage
                                                        // rather than inside the upload callback.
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
                    }
                });
                break;
            case R.id.tv_user_info_phone:
                // Changing the number happens on a separate screen; this screen refreshes only
                // when event 10012 arrives.
                startActivity(new Intent(this, ChangeMobileActivity.class));
                break;
            case R.id.tv_user_info_save:
                //---保存用户名，用户头像
                mUpdataUserInfoReq.setUsername(editUserInfoNicheng.getText().toString());
                // The request carries the avatar from the last load or upload, plus the nickname
                // text as typed, even if empty.
                mPresenter.setUserData(mUpdataUserInfoReq);
                break;
        }
    }

    /**
     * Built while the activity is constructed, so it runs on that thread's looper. Only what 101
     * is handled, and its obj must be the uploaded URL String.
     */
    Handler baseHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 101) {
                String mUrl = (String) msg.obj;
                GlideUtil.loadCircleImage(UserInfoActivity.this, mUrl, civUserInfoHead);
                mUpdataUserInfoReq.setAvatar(mUrl);
            }
        }
    };
}
