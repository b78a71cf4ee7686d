package com.galberex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;

/**
 * Lucky bag won on the home screen: shows its amount; the open button calls onOpenBag, the close
 * button dismisses. The screen dismisses it after opening.
 */
public class LuckBagDialog extends Dialog {

    private final String amount;
    private OnClickBottomListener onClickBottomListener;

    public LuckBagDialog(Context context, String amount) {
        super(context, R.style.Theme_dialog);
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_bag);
        TextView message = (TextView) findViewById(R.id.dialog_message);
        message.setText(getContext().getString(R.string.dialog_luck_bag_amount, amount));
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onOpenBag();
                }
            }
        });
    }

    public LuckBagDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onOpenBag();
    }
}
