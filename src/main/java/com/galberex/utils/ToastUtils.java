/*
 * Shows short toasts using the application context, which is read once when the class loads, and
 * cancels the previous toast so that only the latest message stays visible.
 */
package com.galberex.utils;

import android.content.Context;
import android.widget.Toast;

import com.galberex.DevMvpApplication;

public class ToastUtils {

    private static Context context;
    private static Toast toast;

    static {
        context = DevMvpApplication.getAppContext();
    }

    /***
     *弹出吐司
     * @param stringId
     */
    public static void show(int stringId) {
        // Looks up the string resource and passes the text on to the CharSequence overload.
        String string = context.getResources().getString(stringId);
        ToastUtils.show(string);
    }

    public static void show(CharSequence string) {
        // The static toast field holds the last toast shown, so that it can be cancelled before a
        // new one is created.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
        toast.show();
    }

}
