package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Asks whether to unregister as a node.
 */
public class UnRegDialog extends ConfirmDialog {

    public UnRegDialog(Context context) {
        super(context, R.layout.dialog_un_reg, null, true);
    }
}
