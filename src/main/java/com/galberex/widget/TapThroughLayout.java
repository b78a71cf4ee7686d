package com.galberex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A picture control with its word beside it: a tap on the word, or anywhere on the row, is a tap on
 * the control (the child that shows and has a click listener).
 */
public class TapThroughLayout extends LinearLayout {

    public TapThroughLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == VISIBLE && child.hasOnClickListeners()) {
                    child.performClick();
                    return;
                }
            }
        });
    }
}
