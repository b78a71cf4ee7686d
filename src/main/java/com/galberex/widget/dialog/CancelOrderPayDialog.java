package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Asks whether to cancel the unpaid order.
 */
public class CancelOrderPayDialog extends ConfirmDialog {

    public CancelOrderPayDialog(Context context) {
        super(context, R.layout.dialog_cancel_order_pay, null, true);
    }
}
