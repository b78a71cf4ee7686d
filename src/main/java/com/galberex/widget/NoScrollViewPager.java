package com.galberex.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager without swiping; the same widget as NoTouchViewPager under the name its layouts use.
 */
public class NoScrollViewPager extends NoTouchViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
