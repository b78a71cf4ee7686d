/*
 * Splash screen that waits one second, then chooses where to go from stored preferences. A set,
 * non-"1" first-run flag with a login marker goes to the home page. Without the marker, a missing
 * token first requests one and then opens the login page, while a stored token opens it at once.
 * Otherwise the first-run path requests a token and opens the guide. The presenter answers in
 * calBackCreatToken, and the tag field tells it which path asked.
 */
package com.galberex.comm.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.login_register.CVSplash;
import com.galberex.mvp.module.personal.login_register.PVSplash;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity<PVSplash> implements CVSplash.IVSplash {

    private int height_statusbar = 0;
    /**
     * Delay in milliseconds before init runs.
     */
    private final int SPLASH_DISPLAY_LENGHT = 1000;
    private String language;
    private SharedPreferences sharedPref;
    private String languageKey = "language";
    private String sharePrefName = "shared_prefs";
    private Handler handler;

    @Override
    protected void initView() {
        Log.i("是否进入闪屏页", "已经进入闪屏页。。。。。。。。。。");
        // The handler is kept so onDestroy can cancel the pending init if the splash closes before
        // the delay ends.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    private void init() {
        language = AuthPreferences.getLanguageSet();
        /**
         * 如果缓存中没有，便设置应用的语言为默认（zh_CN）
         */
        if (TextUtils.isEmpty(language)) {
            // The default is only stored; the local language field stays empty for the rest of
            // this method.
            AuthPreferences.saveLanguageSet("zh_CN");
        }
        String is_first = AuthPreferences.getFirst();
        // An empty first-run flag and a value of "1" both count as a first start. For example, a
        // fresh install with nothing stored takes the else branch with tag "1".
        if (!TextUtils.isEmpty(is_first)&&!is_first.equals("1")) {
            if (!TextUtils.isEmpty(AuthPreferences.getIfLogin())) {

                Intent intent = new Intent(this, HomePageActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.ap2, R.anim.ap1);
                finish();
            } else if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {

//                нет токена: создается токен, затем переход на страницу авторизации
                tag = "2";
                creatToken();
            } else {
//                токен есть, переход на страницу авторизации
                Intent Intent = new Intent(this, VRegistLoginActivity.class);
                startActivity(Intent);
                finish();
            }
        } else {
            tag = "1";
            creatToken();
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSplash(mContext, this);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending callback and message, here the delayed init, so
            // it cannot start activities after the splash is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.__activity_splash;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed, so the user cannot leave the splash while it waits or while
        // the token request runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //告诉他不要处理返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    /**
     * Set just before creatToken so the callback knows which screen follows: "1" is the first-run
     * path and "2" the no-token login path.
     */
    String tag = null;


    private void creatToken() {
        Map<String, String> map = new HashMap<>();
        // The request carries fixed values, and signMap builds the signed parameter map that is
        // handed to the presenter.
        map.put("gateway_uid", "1000");
        map.put("app_version", "1.0.0");
        Map<String, String> params = TestSignUtil.signMap(map);
        mPresenter.getCreatToken(params);

    }


    @Override
    public void calBackCreatToken(int status, JSONObject data, String msg) {

        // On a non-zero status the message shows and the splash closes, so the user is not left
        // on it; the next start asks for a token again.
        if (status == 0) {
            Log.i("创建token为=====", JSONObject.toJSONString(data));
            switch (tag) {


                case "1":

                    // The first-run path stores the returned token.
                    AuthPreferences.saveAppToken(data.getString("token"));

                    startActivity(new Intent(this, WelcomeGuideActivity.class));
                    finish();
                    break;
                // The no-token login path also stores the token, then opens the login page with
                // the extra "itemid" set to "4".
                case "2":

                    AuthPreferences.saveAppToken(data.getString("token"));
                    Intent Intent = new Intent(SplashActivity.this, VRegistLoginActivity.class);
                    Intent.putExtra("itemid", "4");
                    startActivity(Intent);

                    finish();

                    break;


            }
        } else {
            show_Toast(msg);
            finish();
        }

    }
}
