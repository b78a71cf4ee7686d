package com.galberex.widget.dialog;

import android.content.Context;

import com.galberex.R;

/**
 * Lucky bag won on the home screen: shows its amount; the open button calls onOpenBag, the close
 * button dismisses. The screen dismisses it after opening.
 */
public class LuckBagDialog extends ConfirmDialog {

    public LuckBagDialog(Context context, String amount) {
        super(context, R.layout.dialog_luck_bag, context.getString(R.string.dialog_luck_bag_amount, amount), false);
    }

    public LuckBagDialog setOnClickBottomListener(final OnClickBottomListener onClickBottomListener) {
        super.setOnClickBottomListener(onClickBottomListener == null ? null : new ConfirmDialog.OnClickBottomListener() {
            @Override
            public void onGoto() {
                onClickBottomListener.onOpenBag();
            }
        });
        return this;
    }

    public interface OnClickBottomListener {
        void onOpenBag();
    }
}
