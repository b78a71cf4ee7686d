package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Asks whether to submit the appeal for the recharge order.
 */
public class ShenSuDialog extends ConfirmDialog {

    public ShenSuDialog(Context context) {
        super(context, R.layout.dialog_shen_su, null, true);
    }
}
