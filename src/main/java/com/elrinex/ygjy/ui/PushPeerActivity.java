/*
 * Lets the user compose a post with a title, body text and up to nine pictures, then submits it
 * through the presenter. The list imageList is shared by the picture grid, the picker, the preview
 * and the submit step. Its first entry is an empty string that the grid shows as the add-picture
 * tile, so the counters subtract one for it. Each picked picture is uploaded to COS, and the URL
 * of each successful upload reaches imageList through baseHandler message 101, or through
 * showUploadFile from the presenter. Submit checks the fields, joins the URLs and calls
 * pushCommunity, and showCommunityStatus then closes the screen.
 */
package com.elrinex.ygjy.ui;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.SelectImageAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.PushPeerContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.PushCommunityReq;
import com.elrinex.ygjy.presenter.PushPeerPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.cos.CosManager;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 发布同行
 */
public class PushPeerActivity extends BaseActivity<PushPeerPresenter> implements PushPeerContract.PushPeerView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_sq_fb_title)
    EditText editSqFbTitle;
    @BindView(R.id.tv_sq_fb_title_num)
    TextView tvSqFbTitleNum;
    @BindView(R.id.edit_sq_fb_content)
    EditText editSqFbContent;
    @BindView(R.id.tv_sq_fb_tpOrsp)
    TextView tvSqFbTpOrsp;
    @BindView(R.id.tv_sq_fb_tpOrsp_num)
    TextView tvSqFbTpOrspNum;
    @BindView(R.id.rv_sq_fb)
    RecyclerView rvSqFb;
    @BindView(R.id.tv_sq_fb)
    TextView tvSqFb;
    SelectImageAdapter mImageAdapter;
    CosManager cosManager;
    //选择的帖子配图
    List<String> imageList = new ArrayList<>();

    @Override
    public void initView() {
        headBarTitle.setText("发布同行");
        setRvData();
    }

    /**
     * 配置选择图片列表信息
     */
    private void setRvData() {
        // The COS manager is fetched here, before the grid can be tapped, so it is ready for the
        // first upload.
        cosManager = CosManager.getInstance(this);
        // This empty entry at index 0 is the add-picture tile. The picker limit, the preview
        // offset and both counters rely on it staying first.
        imageList.add("");
        mImageAdapter = new SelectImageAdapter(this, imageList, R.layout.layout_select_image_item);
        rvSqFb.setLayoutManager(new GridLayoutManager(this, 3));
        rvSqFb.setAdapter(mImageAdapter);
        mImageAdapter.notifyDataSetChanged();
        mImageAdapter.setSelectImageAdapterListener(new SelectImageAdapter.SelectImageAdapterListener() {
            @Override
            public void clearImage(int position) {
                //删除配图列表中的这个图片
                imageList.remove(position);
                // After the removal the counter shows only the pictures left. For example,
                // removing b from ["", a, b] leaves a size of 2, so the counter shows "1/9".
                mImageAdapter.notifyDataSetChanged();
                tvSqFbTpOrspNum.setText(String.format("%s/9", (imageList.size() - 1)));
            }
        });
        // 条目点击事件
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // An empty string marks the add tile, so tapping it opens the picker. Tapping any
                // other tile previews the pictures.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    //空白条目，点击可选择图片
                    PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
                    mPictureParameterStyle.pictureStatusBarColor = getResources().getColor(R.color.app_color);
                    mPictureParameterStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.app_color);
                    PictureSelector.create(PushPeerActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_WeChat_style)//主题样式
                            .isWeChatStyle(true)
                            .setPictureStyle(mPictureParameterStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .videoQuality(1)
                            .maxSelectNum(9 - (imageList.size() - 1))
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    List<String> imgList = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        imgList.add(result.get(i).getCompressPath());
                                        // Each compressed file is uploaded on its own, and only a
                                        // result with status 200 adds a URL. The URLs therefore
                                        // land in imageList in the order the uploads finish.
                                        cosManager.uploadFile(result.get(i).getCompressPath(),
                                                result.get(i).getFileName(),
                                                new CosManager.CosManagerListener() {
                                                    @Override
                                                    public void onSuccess(CosXmlResult cosXmlResult) {
                                                        LogMdf.LogE("COS请求结果==" + cosXmlResult.httpCode);
                                                        if (cosXmlResult.httpCode == 200) {
                                                            LogMdf.LogE("COS图片地址==" + cosXmlResult.accessUrl);
                                                            // The list is not changed inside the upload
                                                            // callback. The URL is passed as message 101 to
                                                            // baseHandler, which does the update.
                                                            Message msg = new Message();
                                                            msg.what = 101;
                                                            msg.obj = cosXmlResult.accessUrl;
                                                            baseHandler.sendMessageAtTime(msg, 100);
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
                    //点击图片可预览
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    // The loop starts at 1 to skip the add tile, so the preview index is position
                    // - 1. For example, with ["", a, b], tapping position 2 opens the preview at
                    // index 1, which is b.
                    for (int i = 1; i < imageList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imageList.get(i));
                        localMediaList.add(localMedia);
                    }
                    PictureSelector.create(PushPeerActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position - 1, localMediaList);
                }
            }
        });
        editSqFbTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current title length, such as "5/20". This watcher does
                // not itself cap the length.
                tvSqFbTitleNum.setText(String.format("%s/20", charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //监听滑动事件，避免父布局拦截
        editSqFbContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from taking the drag so the content field can scroll its own
                // text. Returning false keeps the EditText's normal touch handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.head_bar_back, R.id.tv_sq_fb, R.id.head_bar_title})
    public void onClick(View view) {
        switch (view.getId()) {
            // Title clicks are bound to this method but do nothing.
            case R.id.head_bar_title:
                break;
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_sq_fb:
                String title = editSqFbTitle.getText().toString().trim();
                String content = editSqFbContent.getText().toString().trim();
                // The checks run in order: title, then content, then at least one picture. The
                // first failing check shows its message and stops the submit.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                // A size of 1 means only the add tile is left, so no picture has been uploaded
                // yet.
                if (imageList.size() <= 1) {
                    ToastUtils.show("请选择图片");
                    return;
                }
                StringBuffer imagesUrl = new StringBuffer();
                // The empty add tile is skipped, and each URL is followed by a comma. For example,
                // ["", u1, u2] gives "u1,u2,".
                for (int i = 0; i < imageList.size(); i++) {
                    if (!TextUtils.isEmpty(imageList.get(i))) {
                        imagesUrl.append(imageList.get(i) + ",");
                    }
                }
                // The dialog is shown before the request. On success, showCommunityStatus closes
                // the screen.
                showDialog();
                PushCommunityReq pushCommunityReq = new PushCommunityReq();
                pushCommunityReq.setContent(content);
                pushCommunityReq.setImage_list(imagesUrl.toString());
                pushCommunityReq.setTitle(title);
                mPresenter.pushCommunity(pushCommunityReq);
                break;
        }
    }

    /**
     * Message 101 carries an uploaded URL as a String. It appends the URL, refreshes the grid and
     * updates the "n/9" counter. A Handler made without a Looper runs on the looper of the thread
     * that created it.
     */
    Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 101) {
                String image = (String) msg.obj;
                imageList.add(image);
                mImageAdapter.notifyDataSetChanged();
                tvSqFbTpOrspNum.setText(String.format("%s/9", (imageList.size() - 1)));
            }
        }
    };

    @Override
    public void showCommunityStatus(BlankHttpResponse resp) {
        ToastUtils.show("发表成功");
        finish();
    }

    @Override
    public void showUploadFile(String urls) {
        // An empty result is ignored, so the add tile stays the only empty entry in the list.
        if (!TextUtils.isEmpty(urls)) {
            LogMdf.LogE(urls);
            imageList.add(urls);
            mImageAdapter.notifyDataSetChanged();
            tvSqFbTpOrspNum.setText(String.format("%s/9", (imageList.size() - 1)));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_push_peer;
    }
}
