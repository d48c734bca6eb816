/*
 * Shows a consent dialog, which taps outside do not close, listing the permissions the app
 * requests. The two bracketed document titles in the text become tappable links that open web
 * pages. The constructor inflates the layout, then initView finds the views, wires the two buttons
 * to onClick and builds the styled text. A listener set through setYHXYListener receives the agree
 * or decline choice. Agreeing also clears the stored "first_into_app" flag before the callback
 * runs.
 */
package com.elrinex.ygjy.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.ui.H5WebViewActivity;
import com.elrinex.ygjy.utils.SharedUtil;

import razerdp.basepopup.BasePopupWindow;

public class YhxyPopup extends BasePopupWindow implements View.OnClickListener {
    TextView tvYhxyPopup;
    TextView tvOutYhxyPopup;
    TextView tvFinishYhxyPopup;
    /**
     * Receives the user's choice; while it is null both buttons do nothing, so set it before the
     * popup is shown.
     */
    YHXYListener mYHXYListener;
    /**
     * Kept to resolve resources, write the preference and launch the web page activity from the
     * link spans.
     */
    Context mContext;

    public void setYHXYListener(YHXYListener YHXYListener) {
        mYHXYListener = YHXYListener;
    }


    public YhxyPopup(Context context) {

        super(context);
        setContentView(R.layout.layout_yhxy_popup);
        mContext = context;
        // Touches outside the popup do not close it, which leaves the two buttons as the exits
        // this class handles.
        setOutSideDismiss(false);
        initView();
    }

    private void initView() {
        tvYhxyPopup = findViewById(R.id.tv_yhxy_popup);
        tvOutYhxyPopup = findViewById(R.id.tv_out_yhxy_popup);
        tvFinishYhxyPopup = findViewById(R.id.tv_finish_yhxy_popup);
        tvOutYhxyPopup.setOnClickListener(this);
        tvFinishYhxyPopup.setOnClickListener(this);
        setLayout();
    }


    private void setLayout() {
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // and the links would not respond.
        tvYhxyPopup.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder textSpan = new SpannableStringBuilder(" 请你务必认真阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：\n" +
                "为了向你提供数据、分享等服务所要获取的权限信息。用户信息及使用说明:\n" +
                " 1.修改或删除 SD 卡中的内容：下载软件更新包，拍照上传更换头像。\n" +
                " 2.精准的 （GPS） 位置：获取精准的 （GPS） 位置，应用首页-公益救援联盟获取位置信息，首页- 接单 获取附近的任务， 首页-发布任务获取精准地点信息。\n" +
                " 3.获取 (基于网络的) 大概位置：获取 (基于网络的) 大概位置，应用首页-公益救援联盟获取位置信息，首页- 接单 获取附近的任务， 首页-发布任务获取精准地点信息。\n" +
                " 4.允许应用使用摄像头：应用我的-个人资料-头像-更换头像，上传实名认证证件。\n" +
                " 5、获取用户的软件安装列表，为了用户体验获取导航或者第三方支付服务时，需要检查设备是否安装该应用。\n" +
                "你可以阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。\"");
        // Positions of the two bracketed document titles in the last line, made clickable below
        final int userAgreementStart = textSpan.toString().indexOf("《用户协议》");
        // The earlier “用户协议” in the text is wrapped in curly quotes, so searching with the 《》
        // brackets finds the title in the last line. Each span ends at index + 6, the length of
        // 《用户协议》 including both brackets.
        int userAgreementIndex = textSpan.toString().indexOf("《用户协议》");
        final int privacyPolicyStart = textSpan.toString().indexOf("《隐私政策》");
        int privacyPolicyIndex = textSpan.toString().indexOf("《隐私政策》");

        // Privacy link: opens the page with id=3 under the base_url string and passes 1 to
        // jumpToH5.
        textSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.jumpToH5(mContext, 1, mContext.getString(R.string.base_url) + "api/Web/info?id=3");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Sets only the colour and never calls super, so the link shows in the app colour
                // but without the default underline.
                ds.setColor(mContext.getResources().getColor(R.color.app_color));
            }
        }, privacyPolicyStart, privacyPolicyIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Agreement link: same styling, but it opens id=1 and passes 0 to jumpToH5.
        textSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.jumpToH5(mContext, 0, mContext.getString(R.string.base_url) + "api/Web/info?id=1");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.app_color));
            }
        }, userAgreementStart, userAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvYhxyPopup.setText(textSpan);
        // The leading alpha byte 00 makes the tap highlight fully transparent, so pressing a link
        // does not tint its background.
        tvYhxyPopup.setHighlightColor(Color.parseColor("#00ff00ff"));
    }

    @OnClick({R.id.tv_finish_yhxy_popup, R.id.tv_out_yhxy_popup})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish_yhxy_popup:
                if (mYHXYListener != null) {
                    // Dismisses first, records that the consent step is done, and only then
                    // notifies the listener.
                    dismiss();
                    SharedUtil.putBoolean(mContext, "first_into_app", false);
                    mYHXYListener.onClickOkListener();
                }
                break;
            case R.id.tv_out_yhxy_popup:
                if (mYHXYListener != null) {
                    // Declining writes no flag, so first_into_app keeps whatever value it already
                    // had.
                    dismiss();
                    mYHXYListener.onClickDisListener();
                }
                break;
        }
    }

    /**
     * Implemented by the host. onClickOkListener runs after the finish button and
     * onClickDisListener after the out button.
     */
    public interface YHXYListener {
        void onClickOkListener();

        void onClickDisListener();
    }
}
