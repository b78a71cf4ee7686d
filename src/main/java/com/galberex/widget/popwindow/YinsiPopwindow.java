package com.galberex.widget.popwindow;

import android.content.Context;
import android.view.View;

import com.galberex.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The privacy policy in a centred popup with a close button.
 */
public class YinsiPopwindow extends CenterPopupView {

    public YinsiPopwindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yinsi_popwindow;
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
