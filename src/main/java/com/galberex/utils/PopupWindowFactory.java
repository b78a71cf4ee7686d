package com.galberex.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow 封装
 */
public class PopupWindowFactory {

    private PopupWindow mPop;

    /**
     * @param focusable     true：可获取焦点，点击外部或返回键关闭
     * @param softInputMode 弹窗的软键盘模式（WindowManager.LayoutParams.SOFT_INPUT_*）
     */
    public PopupWindowFactory(Context context, View view, int width, int height, boolean focusable, int softInputMode) {
        mPop = new PopupWindow(view, width, height, focusable);
        mPop.setOutsideTouchable(focusable);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setSoftInputMode(softInputMode);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPop.isShowing()) {
            return;
        }
        mPop.showAtLocation(parent, gravity, x, y);
    }

    /**
     * @param focusable 本次显示是否获取焦点（点击外部或返回键关闭）
     */
    public void showAtLocation(View parent, int gravity, int x, int y, boolean focusable) {
        mPop.setFocusable(focusable);
        mPop.setOutsideTouchable(focusable);
        showAtLocation(parent, gravity, x, y);
    }

    public boolean ifShow() {
        return mPop.isShowing();
    }

    public void dismiss() {
        if (mPop.isShowing()) {
            mPop.dismiss();
        }
    }
}
