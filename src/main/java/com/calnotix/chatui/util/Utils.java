package com.calnotix.chatui.util;

import android.content.Context;

import java.util.Locale;

/**
 * Small helpers of the chat rows.
 */
public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A voice length in seconds as m:ss, e.g. 75 gives "1:15".
     */
    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
