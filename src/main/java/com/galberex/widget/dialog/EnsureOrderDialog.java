package com.galberex.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.galberex.R;

/**
 * Asks the buyer to confirm the payment while its payment time runs down; the screen closes it.
 */
public class EnsureOrderDialog extends ConfirmDialog {

    public EnsureOrderDialog(Context context) {
        super(context, R.layout.dialog_ensure_order, null, false);
    }

    /**
     * Shows the remaining payment time, e.g. "14:59"; call while the dialog shows.
     */
    public void setTime(String time) {
        ((TextView) findViewById(R.id.dialog_time)).setText(time);
    }
}
