/*
 * Shows the service agreement as a local HTML page in a WebView, and passes the registration data
 * it received on to VYinsiXieyiActivity when the user accepts. initView reads the extras, wires
 * the buttons, starts a 5 second timer that keeps the accept button disabled, sets up the WebView
 * and loads the page picked by system language. ifExit, updated after every page load, decides
 * whether the hardware Back key leaves the activity or steps back in the WebView history.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;

import java.util.concurrent.TimeUnit;

public class VServecieXieyiActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mTWebView)
    WebView webview;
    @BindView(R.id.receivie_btn_llayout)
    LinearLayout receivie_btn_llayout;
    @BindView(R.id.jieshou_str_tv)
    TextView jieshou_str_tv;
    private String phone;
    private String password;
    private String token;
    private String area;
    private String invitationCode;
    private String area_key;
    private String nike_name;
    /**
     * True while the WebView has no history to go back to. It starts true, so Back before the
     * first load closes the screen.
     */
    private boolean ifExit = true;
    private String TAG = "webview";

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
        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        password = intent.getStringExtra("password");
        token = intent.getStringExtra("token");
        area = intent.getStringExtra("area");
        area_key = intent.getStringExtra("area_key");
        invitationCode = intent.getStringExtra("invitationCode");
        nike_name = intent.getStringExtra("nike_name");
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            finish();
        }));
        // The extras read above are forwarded under the same keys; this activity stays open
        // underneath.
        addDisposable(RxView.clicks(receivie_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent i = new Intent(this,VYinsiXieyiActivity.class);
            i.putExtra("phone",phone);
            i.putExtra("password",password);
            i.putExtra("area_key",area_key);
            i.putExtra("area",area);
            i.putExtra("invitationCode",invitationCode);
            i.putExtra("nike_name",nike_name);
            startActivity(i);
        }));




        // Started before the WebView setup, so the accept button is locked while the page loads;
        // each onTick disables it again.
        timer_reg.start();
        // 支持javascript
        WebSettings settings = webview.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setSupportZoom(true);   //支持缩放
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_DEFAULT is replaced further down by LOAD_NO_CACHE, since the last setCacheMode call
        // wins.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setGeolocationEnabled(true);// 启用地理定位
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        //关闭缓存机制
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link into the same view and returning true keeps navigation inside
                // this WebView instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            //设置加载前的函数
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            //设置结束加载函数
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // Recomputed after each load. Once a linked page has loaded, canGoBack is true, so
                // Back returns to the agreement instead of closing.
                if (webview.canGoBack()) {
                    ifExit = false;
                } else {
                    ifExit = true;
                }
                Log.i("app1","onPageFinished" + webview.canGoBack());
            }

        });

        //Js对话框
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.i("app1",message);
                return super.onJsAlert(view, url, message, result);
            }
        });
        // zh_HK and zh_TW get the _hk page; zh_CN and every other language get the default page.
        String local = SystemLanguageUtils.getSystemLanguage();
        switch (local) {
            case "zh_CN":
                webview.loadUrl("file:///android_asset/sevicexieyi.html");
                break;
            case "zh_HK":
                webview.loadUrl("file:///android_asset/sevicexieyi_hk.html");
                break;
            case "zh_TW":
                webview.loadUrl("file:///android_asset/sevicexieyi_hk.html");
                break;
            default:
                webview.loadUrl("file:///android_asset/sevicexieyi.html");
                break;

        }
        // Exposes JsInteration to the page's JavaScript as the object named android.
        webview.addJavascriptInterface(new JsInteration(),"android");
    }

    /**
     * Counts down 5 s in 1 s steps. While it ticks, the accept button is disabled, shaded and
     * labelled with the seconds left: 3,400 ms shows "(3)" after the jieshou text. onFinish
     * enables the button and restores the plain label and the other colour.
     */
    CountDownTimer timer_reg = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            receivie_btn_llayout.setEnabled(false);
            jieshou_str_tv.setText(getResources().getString(R.string.jieshou)+ "(" + millisUntilFinished / 1000 + ")");
            receivie_btn_llayout.setBackgroundColor(Color.parseColor("#D0DAE1"));

        }

        @Override
        public void onFinish() {
            receivie_btn_llayout.setEnabled(true);
            jieshou_str_tv.setText(R.string.jieshou);
            receivie_btn_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));

        }
    };

    public class JsInteration {

        /**
         * Called from page JavaScript on a WebView background thread, not the UI thread; it logs
         * the data it receives.
         */
        @JavascriptInterface
        public void back(String data) {
            Log.i(TAG, "DATA---->" + data);
            if (data.equals("login")) {

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that no tick touches the button after the activity is destroyed.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back: with no page history the activity finishes; otherwise the WebView goes
        // back one page and the screen stays.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ifExit) {
                finish();
            } else {
                webview.goBack();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
