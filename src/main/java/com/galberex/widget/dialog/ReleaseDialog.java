package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Asks the seller to confirm the payment arrived before releasing the coins.
 */
public class ReleaseDialog extends ConfirmDialog {

    public ReleaseDialog(Context context) {
        super(context, R.layout.dialog_release, null, false);
    }
}
