// Stand-in for XPopup (not served here): a popup shown across the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getWindowGravity() {
        return Gravity.BOTTOM;
    }
}
