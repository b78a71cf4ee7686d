package com.galberex.widget.popwindow;

import android.content.Context;

import com.galberex.R;

/**
 * Offers a newly registered user the little-goal reward; ensure closes it and calls onGoto.
 */
public class LittleGoalPopupWindow extends ClosablePopupView {

    public LittleGoalPopupWindow(Context context) {
        super(context, null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.little_goal_popup_window;
    }
}
