/*
 * Shows a web page or an HTML snippet in a BridgeWebView, with a back button and a progress bar.
 * Callers start it through jumpToH5, which puts a text value and an int type into the intent;
 * initView reads them, sets up the WebView and chooses a title and load method by type. Types 0 to
 * 3 load the text as a URL; type 4 treats it as HTML, wraps it with addHtmlTag and shows it with a
 * larger text zoom.
 */
package com.elrinex.ygjy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleActivity;
import com.elrinex.ygjy.utils.HtmlFormat;
import com.elrinex.ygjy.utils.LogMdf;

public class H5WebViewActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.JsBridgeWebView)
    BridgeWebView bridgeWebView;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    @BindView(R.id.ll_H5)
    LinearLayout llH5;
    @BindView(R.id.web_prog222)
    ProgressBar mProgressBar;
    /**
     * Selects title and load method in initView; values other than 0 to 4 load nothing.
     */
    int type;
    String url;

    /**
     * Extras are stored under "url" and "type", the keys initView reads back.
     */
    public static void jumpToH5(Context context, int type, String url) {
        Intent intent = new Intent(context, H5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's own state, such as its history, in the saved bundle.
        bridgeWebView.saveState(outState);
    }


    @Override
    public void initView() {
        // A missing extra gives type 0.
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");

        // JavaScript and DOM storage are on for the loaded pages; file URLs are kept from reaching
        // other origins.
        bridgeWebView.getSettings().setSavePassword(false);
        bridgeWebView.clearCache(true);
        bridgeWebView.getSettings().setSupportZoom(false);
        bridgeWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        bridgeWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bridgeWebView.getSettings().setUseWideViewPort(true);
        //开启硬件加速
        bridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        bridgeWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        bridgeWebView.getSettings().setLoadWithOverviewMode(true);

        // Progress below 100 shows the bar and updates it; reaching 100 hides it.
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    //加载完毕，进度条消失
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    //更新进度
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        // With a null or empty value nothing is loaded and the title keeps the layout's text.
        if (!TextUtils.isEmpty(url)) {
            if (type == 0) {
                headBarTitle.setText("用户协议");
                bridgeWebView.loadUrl(url);
            } else if (type == 1) {
                headBarTitle.setText("隐私政策");
                bridgeWebView.loadUrl(url);
            } else if (type == 2) {
                headBarTitle.setText("关于我们");
                bridgeWebView.loadUrl(url);
            }else if (type == 3) {
                headBarTitle.setText("详情");
                bridgeWebView.loadUrl(url);
            } else if (type == 4) {
                headBarTitle.setText("详情");
                // Text is drawn at 280 percent for HTML content.
                bridgeWebView.getSettings().setTextZoom(280);
                // The HTML goes through addHtmlTag, then HtmlFormat.getNewContent, and loads with
                // no base URL.
                bridgeWebView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(addHtmlTag(url)), "text/html", "UTF-8", null);
            }
        }

        LogMdf.LogE("H5地址==" + url);
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Wraps HTML in a paragraph with a 15px black font. replaceAll is non-overlapping, so "a    b"
     * with four spaces becomes three no-break spaces and one plain space; "<img src=x>" becomes
     * "<img align=\"absmiddle\"  src=x>". A null argument would throw, but initView calls it only
     * with a non-empty value.
     */
    public String addHtmlTag(String htmlString) {
        String start = "<p style=\"font-size:15px;color:#000000\">";
        String end = "</p>";
        //用不换行空格替换连续的三个空格，使html中保留连续的空格
        htmlString = htmlString.replaceAll("   ", "\u00a0\u00a0\u00a0");
        //给img标签加上"align=\"absmiddle\" "
        htmlString = htmlString.replaceAll("<img", "<img align=\"absmiddle\" ");
        return start + htmlString + end;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_h5_web_view;
    }
}
