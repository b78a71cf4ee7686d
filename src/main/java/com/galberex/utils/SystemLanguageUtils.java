package com.galberex.utils;

import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * 系统语言
 */
public class SystemLanguageUtils {

    /**
     * 手机系统语言，形如 "zh_CN"、"zh_TW"、"en_US"（不受应用内语言设置影响）
     */
    public static String getSystemLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        return locale.getLanguage() + "_" + locale.getCountry();
    }
}
