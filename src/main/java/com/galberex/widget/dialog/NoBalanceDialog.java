package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Tells that the OTC balance is empty and offers to transfer funds in.
 */
public class NoBalanceDialog extends ConfirmDialog {

    public NoBalanceDialog(Context context) {
        super(context, R.layout.dialog_no_balance, null, true);
    }
}
