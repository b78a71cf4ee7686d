/*
 * Produces a context whose resources use a language chosen by the app. wrap reads the current
 * locale through a getter that depends on the API level, maps the language tag to a Locale and
 * builds a configuration context from it. The static getters and setters separate the deprecated
 * pre-N Configuration.locale field from the N+ LocaleList API.
 */
package com.galberex.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    /**
     * language must be non-null. An empty string, or one equal to the current locale's language
     * code, returns the original context inside the wrapper unchanged.
     */
    public static ContextWrapper wrap(Context context, String language) {
        Configuration config = context.getResources().getConfiguration();
        final Locale sysLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getSystemLocale(config) : getSystemLocaleLegacy(config);
        Locale locale = null;
        if (!language.equals("") && !sysLocale.getLanguage().equals(language)) {
            switch (language) {
                case "zh_CN":
                    locale = Locale.CHINESE;
                    break;

                case "zh_TW":
                    locale = Locale.TAIWAN;
                    break;

                case "en_US":
                    locale = Locale.US;
                    break;

                // Any tag other than the three listed, such as "fr", falls back to plain English.
                default:
                    locale = Locale.ENGLISH;
                    break;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(locale);
                LocaleList localeList = new LocaleList(locale);
                // This also changes the process-wide default locale list, not just this context's
                // configuration.
                LocaleList.setDefault(localeList);
                config.setLocales(localeList);
                context = context.createConfigurationContext(config);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                config.setLocale(locale);
                context = context.createConfigurationContext(config);
            }
        }
        return new MyContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemLocaleLegacy(Configuration config, Locale locale){
        config.locale = locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static void setSystemLocale(Configuration config, Locale locale){
        config.setLocale(locale);
    }
}
