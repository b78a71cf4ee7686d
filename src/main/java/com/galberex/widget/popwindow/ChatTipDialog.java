package com.galberex.widget.popwindow;

import android.content.Context;

import com.galberex.R;

/**
 * The chat safety tip in a centred popup with a close button.
 */
public class ChatTipDialog extends ClosablePopupView {

    public ChatTipDialog(Context context) {
        super(context, null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.chat_tip_dialog;
    }
}
