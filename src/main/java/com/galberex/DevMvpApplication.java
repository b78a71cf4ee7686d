package com.galberex;

import android.app.Application;
import android.content.Context;

import com.galberex.comm.bean.DemoCache;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：全局 Context、微信 API
 */
public class DevMvpApplication extends Application {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI mWxApi;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // AuthPreferences 初始化时从 DemoCache 取 Context，须最先设置
        DemoCache.setContext(context);
        registerToWX();
    }

    public static Context getAppContext() {
        return context;
    }

    private void registerToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        mWxApi.registerApp(WX_APP_ID);
    }
}
