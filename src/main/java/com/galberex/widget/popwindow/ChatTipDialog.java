package com.galberex.widget.popwindow;

import android.content.Context;
import android.view.View;

import com.galberex.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The chat safety tip in a centred popup with a close button.
 */
public class ChatTipDialog extends CenterPopupView {

    public ChatTipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.chat_tip_dialog;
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
