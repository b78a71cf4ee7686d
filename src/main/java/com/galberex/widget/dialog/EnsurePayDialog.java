package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Asks the buyer to confirm that the payment has been made.
 */
public class EnsurePayDialog extends ConfirmDialog {

    public EnsurePayDialog(Context context) {
        super(context, R.layout.dialog_ensure_pay, null, true);
    }
}
