/*
 * Lets the user type feedback and send it through the presenter, using a submit view with two
 * states. A text watcher keeps a character counter such as 12/200 in step with the field. type
 * starts at 0, and while it is 0 a tap on the submit view checks the text and sends it.
 * showFeedBackStatus sets type to 1, swaps the form for the success panel and relabels the button,
 * after which a tap just closes the screen.
 */
package com.elrinex.ygjy.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.FeedBackContract;
import com.elrinex.ygjy.model.req.FeedBackReq;
import com.elrinex.ygjy.presenter.FeedBackPresenter;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.FeedBackView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_feed_back_num)
    TextView tv_feed_back_num;
    @BindView(R.id.edit_feed_back_content)
    EditText edit_feed_back_content;
    @BindView(R.id.ll_feedBack)
    LinearLayout ll_feedBack;
    @BindView(R.id.ll_tijiao_chenggong)
    LinearLayout ll_tijiao_chenggong;
    /**
     * 0 while the form is shown and 1 after a successful submission; onClick branches on it.
     */
    int type = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        headBarTitle.setText("意见反馈");
        edit_feed_back_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length over 200, for example 45/200. The 200
                // appears only in this text.
                tv_feed_back_num.setText(String.format("%s/200", charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void showFeedBackStatus() {
        // Once set, the next tap on the submit view finishes the screen instead of sending again.
        type = 1;
        tv_commit.setText("不用谢");
        ll_feedBack.setVisibility(View.GONE);
        ll_tijiao_chenggong.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_commit:
                if (type == 0) {
                    String content = edit_feed_back_content.getText().toString();
                    // Empty text is rejected with a toast. Whitespace-only text passes, since
                    // isEmpty checks only the length.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show("反馈内容不能为空");
                        return;
                    }
                    FeedBackReq req=new FeedBackReq();
                    req.setContent(content);
                    mPresenter.feedback(req);
                } else {
                    finish();
                }
                break;
        }
    }
}
