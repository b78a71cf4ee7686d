package com.galberex.comm.bean;

import android.content.Context;

/**
 * 全局 Context 缓存（由 DevMvpApplication 设置）
 */
public class DemoCache {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }
}
