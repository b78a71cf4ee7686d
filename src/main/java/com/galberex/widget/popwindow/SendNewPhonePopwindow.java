package com.galberex.widget.popwindow;

import android.content.Context;

import com.galberex.R;

/**
 * Asks before the code is sent to the new phone number named in the message; ensure closes it and
 * calls onGoto.
 */
public class SendNewPhonePopwindow extends ClosablePopupView {

    public SendNewPhonePopwindow(Context context, String message) {
        super(context, message);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.send_new_phone_popwindow;
    }
}
