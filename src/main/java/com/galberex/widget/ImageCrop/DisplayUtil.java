package com.galberex.widget.ImageCrop;

import android.content.Context;

/**
 * Density conversion.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
