package com.galberex.widget.popwindow;

import android.content.Context;

import com.galberex.R;

/**
 * The service agreement in a centred popup with a close button.
 */
public class XieYiPopwindow extends ClosablePopupView {

    public XieYiPopwindow(Context context) {
        super(context, null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xie_yi_popwindow;
    }
}
