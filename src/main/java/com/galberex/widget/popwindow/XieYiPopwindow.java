package com.galberex.widget.popwindow;

import android.content.Context;
import android.view.View;

import com.galberex.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The service agreement in a centred popup with a close button.
 */
public class XieYiPopwindow extends CenterPopupView {

    public XieYiPopwindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xie_yi_popwindow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
