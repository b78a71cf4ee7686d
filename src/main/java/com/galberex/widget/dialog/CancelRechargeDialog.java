package com.galberex.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.galberex.R;

/**
 * Asks whether to cancel the recharge while its payment time runs down; the screen closes it.
 */
public class CancelRechargeDialog extends ConfirmDialog {

    public CancelRechargeDialog(Context context) {
        super(context, R.layout.dialog_cancel_recharge, null, false);
    }

    /**
     * Shows the remaining payment time, e.g. "14:59"; call while the dialog shows.
     */
    public void setTime(String time) {
        ((TextView) findViewById(R.id.dialog_time)).setText(time);
    }
}
