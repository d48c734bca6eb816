/*
 * Screen with a fixed header title. It closes itself when either the back button or the tv_tixian
 * view is tapped.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleActivity;

/**
 * 功能：  提现成功
 */
public class OutMoneySuccessActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.head_bar_commit)
    TextView headBarCommit;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;

    @Override
    public void initView() {
        headBarTitle.setText("提交成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_out_money_success;
    }

    @OnClick({R.id.head_bar_back, R.id.tv_tixian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
            // Both ids fall through to the same finish call.
            case R.id.tv_tixian:
                finish();
                break;
        }
    }
}
