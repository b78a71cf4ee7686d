package com.galberex.mvp.module.personal.login_register;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VFinishRegActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;

import java.util.concurrent.TimeUnit;

/**
 * Privacy agreement, the last page of the registration chain. Accepting hands the registration
 * extras to VFinishRegActivity, which registers and logs in.
 */
public class VYinsiXieyiActivity extends BaseActivity {
    ImageButton imagebtn_back;
    WebView webview;
    LinearLayout receivie_btn_llayout;

    @Override
    public int setContentViewId() {
        return R.layout.activity_service_xieyi;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        imagebtn_back = findViewById(R.id.imagebtn_back);
        webview = findViewById(R.id.mTWebView);
        receivie_btn_llayout = findViewById(R.id.receivie_btn_llayout);
        StatusBarUtil.StatusBarLightMode(this);
        String local = SystemLanguageUtils.getSystemLanguage();
        webview.loadUrl("zh_HK".equals(local) || "zh_TW".equals(local)
                ? "file:///android_asset/yinsixieyi_hk.html" : "file:///android_asset/yinsixieyi.html");
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(receivie_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(getIntent());
            intent.setClass(this, VFinishRegActivity.class);
            startActivity(intent);
        }));
    }
}
