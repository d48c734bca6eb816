/*
 * Lets a user close out an order by writing a completion description, attaching up to six photos
 * and, unless type is 1, giving a one-to-five star score with a comment. The intent supplies the
 * order id and the type. Type 1 hides ll_order_confirm and sends only the description and images
 * through confirmOrder; any other type also requires a score and sends it through
 * userConfirmOrder. Photos picked in the gallery are uploaded to COS one at a time, and each
 * upload that returns HTTP 200 posts its URL to baseHandler, which appends it to imageList.
 * imageList starts with an empty entry that acts as the add tile, so photo indexes in the grid are
 * shifted by one.
 */
package com.elrinex.ygjy.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.elrinex.ygjy.adapter.SelectImageAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.OrderConfirmContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ConfirmOrderReq;
import com.elrinex.ygjy.presenter.OrderConfirmPresenter;
import com.elrinex.ygjy.utils.GlideEngine;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.cos.CosManager;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 说明：        确认订单
 */
public class OrderConfirmActivity extends BaseActivity<OrderConfirmPresenter> implements OrderConfirmContract.OrderConfirmView {
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.iv_order_confirm_xing_1)
    ImageView ivOrderConfirmXing1;
    @BindView(R.id.iv_order_confirm_xing_2)
    ImageView ivOrderConfirmXing2;
    @BindView(R.id.iv_order_confirm_xing_3)
    ImageView ivOrderConfirmXing3;
    @BindView(R.id.iv_order_confirm_xing_4)
    ImageView ivOrderConfirmXing4;
    @BindView(R.id.iv_order_confirm_xing_5)
    ImageView ivOrderConfirmXing5;
    @BindView(R.id.tv_order_confirm_fenshu)
    TextView tvOrderConfirmFenshu;
    @BindView(R.id.edit_order_confirm_gaikuang)
    EditText editOrderConfirmGaikuang;
    @BindView(R.id.edit_order_confirm_tihui)
    EditText editOrderConfirmTihui;
    @BindView(R.id.rv_img)
    RecyclerViewForScrollView rvImg;
    @BindView(R.id.tv_goConfirm)
    TextView tvGoConfirm;
    @BindView(R.id.ll_order_confirm)
    LinearLayout ll_order_confirm;


    /**
     * This is read from the "orderId" intent extra. It is null if the caller left the extra out,
     * and it is sent unchanged as the request id.
     */
    private String orderId;
    CosManager cosManager;
    SelectImageAdapter mImageAdapter;
    /**
     * Backing data for the grid. Index 0 holds the empty add-tile entry and the later entries are
     * uploaded image URLs. Every change here is followed by notifyDataSetChanged on mImageAdapter.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * Holds the chosen star count, which is 0 until a star is tapped. The submit path for types
     * other than 1 refuses to send while it is still 0.
     */
    int score = 0;
    /**
     * This comes from the intent with a default of 0. Only the value 1 changes behaviour, hiding
     * ll_order_confirm and taking the shorter submit path.
     */
    int type = 0;

    @Override
    public void initView() {
        cosManager = CosManager.getInstance(this);
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        headBarTitle.setText("确认完成");
        // The type 1 submit path never reads score or editOrderConfirmTihui.
        if (type == 1) {
            ll_order_confirm.setVisibility(View.GONE);
        }

        setRvData();
    }

    private void setRvData() {
        // This empty entry is the add tile. The item click handler treats any empty entry as a
        // request to open the gallery.
        imageList.add("");
        mImageAdapter = new SelectImageAdapter(this, imageList, R.layout.layout_select_image_item);
        // Tiles are laid out three to a row.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImg.setAdapter(mImageAdapter);
        mImageAdapter.notifyDataSetChanged();
        mImageAdapter.setSelectImageAdapterListener(new SelectImageAdapter.SelectImageAdapterListener() {
            @Override
            public void clearImage(int position) {
                // Removes the entry by grid position, so position must index imageList as it
                // currently stands, with the add tile at 0.
                imageList.remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // An empty entry means the add tile was tapped. Any other entry is an uploaded
                // image, which is opened in the preview.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    //说明是最后添加的   添加跳转到图片选择器
                    PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
                    // 状态栏背景色
                    pictureParameterStyle.pictureStatusBarColor = getResources().getColor(R.color.app_color);
                    // 图片列表标题栏背景色
                    pictureParameterStyle.pictureTitleBarBackgroundColor = getResources().getColor(R.color.app_color);

                    // maxSelectNum counts the photos already present without the add tile. With
                    // the add tile and two photos the list size is 3, so up to 6 - (3 - 1) = 4
                    // more may be picked.
                    PictureSelector.create(OrderConfirmActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_WeChat_style)
                            .isWeChatStyle(true)
                            .setPictureStyle(pictureParameterStyle)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .videoQuality(1)
                            .maxSelectNum(6 - (imageList.size() - 1))
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> list) {
                                    List<String> listImage = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each picked image is uploaded from its compressed copy,
                                        // which isCompress(true) above asks the picker to produce.
                                        // URLs are added in the order their upload callbacks
                                        // arrive.
                                        listImage.add(list.get(i).getCompressPath());
                                        cosManager.uploadFile(list.get(i).getCompressPath(), list.get(i).getFileName(), new CosManager.CosManagerListener() {
                                            @Override
                                            public void onSuccess(CosXmlResult cosXmlResult) {
                                                LogMdf.LogE("COS请求结果==" + cosXmlResult.httpCode);
                                                // Only an HTTP 200 result adds the image. Any other
                                                // code is just logged, and that photo never reaches
                                                // imageList.
                                                if (cosXmlResult.httpCode == 200) {
                                                    LogMdf.LogE("COS图片地址==" + cosXmlResult.accessUrl);
                                                    // The URL is handed to baseHandler instead of
                                                    // changing imageList here. That way the list and the
                                                    // adapter are changed on the handler's thread,
                                                    // whatever thread runs the upload callback.
                                                    Message message = new Message();
                                                    // 101 is the only message code that handleMessage
                                                    // acts on.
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
                    // Builds the preview list from entry 1 onward, leaving out the add tile at
                    // index 0.
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 1; i < imageList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imageList.get(i));
                        selectList.add(localMedia);
                    }
                    // openExternalPreview receives position - 1 because selectList lacks the add
                    // tile. For example, tapping grid position 2 opens selectList entry 1.
                    PictureSelector.create(OrderConfirmActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position - 1, selectList);
                }
            }
        });
    }

    /**
     * The handler is created while the activity object is built, so handleMessage runs on that
     * thread's looper. It applies the upload URLs posted from the COS callback.
     */
    Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 101:
                    String img = (String) message.obj;
                    // Appends after the existing entries, so the add tile stays at index 0 and new
                    // photos follow the earlier ones.
                    imageList.add(img);
                    mImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void showConfirmOrderStatus(BlankHttpResponse blankHttpResponse) {
        // When the presenter reports the confirm result, this shows a toast and closes the screen
        // straight away.
        ToastUtils.show("确认成功");
        finish();
    }

    @Override
    public void showUploadFile(String s) {
        // Empty results are ignored, so an empty string never enters imageList where it would act
        // as a second add tile.
        if (!TextUtils.isEmpty(s)) {
            LogMdf.LogE(s);
            imageList.add(s);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.iv_order_confirm_xing_1, R.id.iv_order_confirm_xing_2, R.id.iv_order_confirm_xing_3, R.id.iv_order_confirm_xing_4, R.id.iv_order_confirm_xing_5, R.id.tv_goConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.iv_order_confirm_xing_1:
                // Each star case first resets all five stars to the empty icon, then fills stars 1
                // to n. Tapping a lower star after a higher one therefore shrinks the rating:
                // tapping 2 after 4 leaves stars 3 and 4 empty.
                defStatus();
                selectStatus(1);
                score = 1;
                tvOrderConfirmFenshu.setText(score + "分");
                break;
            case R.id.iv_order_confirm_xing_2:
                defStatus();
                selectStatus(2);
                score = 2;
                tvOrderConfirmFenshu.setText(score + "分");
                break;
            case R.id.iv_order_confirm_xing_3:
                defStatus();
                selectStatus(3);
                score = 3;
                tvOrderConfirmFenshu.setText(score + "分");
                break;
            case R.id.iv_order_confirm_xing_4:
                defStatus();
                selectStatus(4);
                score = 4;
                tvOrderConfirmFenshu.setText(score + "分");
                break;
            case R.id.iv_order_confirm_xing_5:
                defStatus();
                selectStatus(5);
                score = 5;
                tvOrderConfirmFenshu.setText(score + "分");
                break;
            case R.id.tv_goConfirm:
                if (type == 1) {
                    // Type 1 checks only the description. The score and the second text box are
                    // neither required nor sent.
                    String content = editOrderConfirmGaikuang.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show("请先填写完成描述");
                        return;
                    }
                    ConfirmOrderReq confirmOrderReq = new ConfirmOrderReq();
                    confirmOrderReq.setDesc(content);
                    confirmOrderReq.setId(orderId);
                    StringBuffer stringBuffer = new StringBuffer();
                    // Joins the non-empty entries with a comma after each, which skips the add
                    // tile. Photos a and b give "a,b,", and no photos give an empty string.
                    for (int i = 0; i < imageList.size(); i++) {
                        if (!TextUtils.isEmpty(imageList.get(i))) {
                            stringBuffer.append(imageList.get(i) + ",");
                        }
                    }
                    confirmOrderReq.setImg(stringBuffer.toString());
                    mPresenter.confirmOrder(confirmOrderReq);
                } else {
                    String content = editOrderConfirmGaikuang.getText().toString();
                    String tihui = editOrderConfirmTihui.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show("请先填写完成描述");
                        return;
                    }
                    // A rating is required on this path, and score stays 0 until a star is tapped.
                    if (score == 0) {
                        ToastUtils.show("请先点击星星进行评价");
                        return;
                    }

                    ConfirmOrderReq confirmOrderReq = new ConfirmOrderReq();
                    confirmOrderReq.setDesc(content);
                    confirmOrderReq.setId(orderId);
                    confirmOrderReq.setContent(tihui);
                    // The score is sent as text, so 4 becomes "4".
                    confirmOrderReq.setScore(score + "");
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < imageList.size(); i++) {
                        if (!TextUtils.isEmpty(imageList.get(i))) {
                            stringBuffer.append(imageList.get(i) + ",");
                        }
                    }
                    confirmOrderReq.setImg(stringBuffer.toString());
                    mPresenter.userConfirmOrder(confirmOrderReq);
                }

                break;
        }
    }

    /**
     * Sets all five stars to the unselected icon. selectStatus depends on this because it only
     * ever sets selected icons.
     */
    private void defStatus() {
        ivOrderConfirmXing1.setImageResource(R.mipmap.dd_icon_pj_n);
        ivOrderConfirmXing2.setImageResource(R.mipmap.dd_icon_pj_n);
        ivOrderConfirmXing3.setImageResource(R.mipmap.dd_icon_pj_n);
        ivOrderConfirmXing4.setImageResource(R.mipmap.dd_icon_pj_n);
        ivOrderConfirmXing5.setImageResource(R.mipmap.dd_icon_pj_n);
    }

    /**
     * Fills stars 1 through pos with the selected icon. Any pos outside 1 to 5 leaves every star
     * unchanged.
     */
    private void selectStatus(int pos) {
        if (pos == 1) {
            ivOrderConfirmXing1.setImageResource(R.mipmap.dd_icon_pj_s);
        } else if (pos == 2) {
            ivOrderConfirmXing1.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing2.setImageResource(R.mipmap.dd_icon_pj_s);
        } else if (pos == 3) {
            ivOrderConfirmXing1.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing2.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing3.setImageResource(R.mipmap.dd_icon_pj_s);
        } else if (pos == 4) {
            ivOrderConfirmXing1.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing2.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing3.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing4.setImageResource(R.mipmap.dd_icon_pj_s);
        } else if (pos == 5) {
            ivOrderConfirmXing1.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing2.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing3.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing4.setImageResource(R.mipmap.dd_icon_pj_s);
            ivOrderConfirmXing5.setImageResource(R.mipmap.dd_icon_pj_s);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_confirm;
    }
}
