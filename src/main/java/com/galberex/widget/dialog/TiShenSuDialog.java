package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Asks whether to submit the appeal for the withdrawal order.
 */
public class TiShenSuDialog extends ConfirmDialog {

    public TiShenSuDialog(Context context) {
        super(context, R.layout.dialog_ti_shen_su, null, true);
    }
}
