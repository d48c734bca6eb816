/*
 * Reads one entry from the launching intent and fills the detail views from its getters, with a
 * fixed title and a placeholder image. Back finishes the screen.
 */
package com.elrinex.ygjy.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleActivity;
import com.elrinex.ygjy.model.resp.IndexDataResp;
import com.elrinex.ygjy.utils.GlideUtil;

/**
 * One 寻人/寻家 entry, passed whole as the Serializable extra "seekInfo": photo, name, sex, loss
 * time and loss address. Without the extra the fields stay empty.
 */
public class SeekInfoActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.iv_seek_info_image)
    ImageView ivSeekInfoImage;
    @BindView(R.id.tv_seek_info_name)
    TextView tvSeekInfoName;
    @BindView(R.id.tv_seek_info_sex)
    TextView tvSeekInfoSex;
    @BindView(R.id.tv_seek_info_time)
    TextView tvSeekInfoTime;
    @BindView(R.id.tv_seek_info_address)
    TextView tvSeekInfoAddress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_seek_info;
    }

    @Override
    public void initView() {
        headBarTitle.setText("详情");
        // The extra must be a SeekBean; any other Serializable under this key makes the cast
        // throw.
        IndexDataResp.SeekBean seekBean = (IndexDataResp.SeekBean) getIntent().getSerializableExtra("seekInfo");
        // Returns after the title is set, so the title shows even without an entry.
        if (seekBean == null) {
            return;
        }
        // The mipmap placeholder shows while loading and again if the load fails.
        GlideUtil.setImage(this, seekBean.getImage(), ivSeekInfoImage, R.mipmap.weijiazai);
        tvSeekInfoName.setText(seekBean.getName());
        // Sex "1" is male, any other value female.
        tvSeekInfoSex.setText("1".equals(seekBean.getSex()) ? "男" : "女");
        // Time and address are shown as the raw strings from the entry.
        tvSeekInfoTime.setText(seekBean.getLoss_time());
        tvSeekInfoAddress.setText(seekBean.getLoss_address());
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }
}
