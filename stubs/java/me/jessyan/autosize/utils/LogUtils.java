// Stand-in for AndroidAutoSize's LogUtils (not served here): writes an error line to the log.
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "AndroidAutoSize";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
