/*
 * Grid layout manager whose vertical scrolling can be switched off at runtime. The flag only
 * narrows what the parent GridLayoutManager already allows, so setting it true restores the
 * default behavior.
 */
package com.galberex.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 设置RecyclerView 是否可以滑动
 */
public class MyGridLayoutManager extends GridLayoutManager {
    //设置RecyclerView 是否可以滑动
    private boolean isScrollEnabled = true;


    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Only vertical scrolling reads this flag; horizontal scrolling is left to the parent class.
     */
    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }
}
