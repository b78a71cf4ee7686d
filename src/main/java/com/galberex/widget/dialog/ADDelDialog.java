package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Asks whether to delete the recharge (recharge true) or withdrawal advert; the surplus it names
 * goes back to the balance.
 */
public class ADDelDialog extends ConfirmDialog {

    public ADDelDialog(Context context, boolean recharge, String surplus) {
        super(context, R.layout.dialog_ad_del,
                context.getString(recharge ? R.string.dialog_ad_del_recharge : R.string.dialog_ad_del_withdraw, surplus),
                true);
    }
}
