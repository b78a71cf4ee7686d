package com.galberex.comm.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

/*
 *
 * 网页页面：显示extra "url"，标题为extra "title"
 *
 * */
public class WebViewActivity extends BaseActivity {

    View imagebtn_back;
    TextView title;
    WebView webview;

    @Override
    public int setContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        imagebtn_back = findViewById(R.id.imagebtn_back);
        title = findViewById(R.id.title);
        webview = findViewById(R.id.webview);
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(v -> finish());
        title.setText(getIntent().getStringExtra("title"));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
