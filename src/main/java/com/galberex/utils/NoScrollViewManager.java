package com.galberex.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可设置是否允许纵向滑动的 LinearLayoutManager
 */
public class NoScrollViewManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public NoScrollViewManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
