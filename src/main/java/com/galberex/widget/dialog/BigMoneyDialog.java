package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Large amounts: with verified true offers to switch to a large trade, otherwise to go to the
 * advanced verification.
 */
public class BigMoneyDialog extends ConfirmDialog {

    public BigMoneyDialog(Context context, boolean verified) {
        super(context, R.layout.dialog_big_money,
                context.getString(verified ? R.string.dialog_big_money_verified : R.string.dialog_big_money_unverified),
                true);
    }
}
