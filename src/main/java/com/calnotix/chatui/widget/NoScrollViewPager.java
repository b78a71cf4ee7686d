package com.calnotix.chatui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galberex.widget.NoTouchViewPager;

/**
 * ViewPager of the input panel: its pages change only through setCurrentItem, never by swiping.
 */
public class NoScrollViewPager extends NoTouchViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
