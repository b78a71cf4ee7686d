package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Asks whether to cancel the recharge order; the screen closes it once the order is cancelled.
 */
public class CancelDialog extends ConfirmDialog {

    public CancelDialog(Context context) {
        super(context, R.layout.dialog_cancel, null, false);
    }
}
