package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;
import com.galberex.utils.SysUtils;

/**
 * Asks whether to delete the withdrawal (withdraw true) or recharge order of the given amount.
 */
public class DelOrderDialog extends ConfirmDialog {

    public DelOrderDialog(Context context, String amount, boolean withdraw) {
        super(context, R.layout.dialog_del_order,
                context.getString(withdraw ? R.string.dialog_del_order_withdraw : R.string.dialog_del_order_recharge,
                        SysUtils.twoNumber(amount)),
                false);
    }
}
