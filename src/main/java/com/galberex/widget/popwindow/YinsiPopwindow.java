package com.galberex.widget.popwindow;

import android.content.Context;

import com.galberex.R;

/**
 * The privacy policy in a centred popup with a close button.
 */
public class YinsiPopwindow extends ClosablePopupView {

    public YinsiPopwindow(Context context) {
        super(context, null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yinsi_popwindow;
    }
}
