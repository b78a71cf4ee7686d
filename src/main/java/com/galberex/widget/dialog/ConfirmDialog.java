package com.galberex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;

/**
 * Base of the yes/no dialogs: shows its layout, closes on dialog_cancel and calls the listener on
 * dialog_ensure. A message given to the constructor replaces the text of dialog_message.
 */
public class ConfirmDialog extends Dialog {

    private final int layoutId;
    private final boolean dismissOnEnsure;
    private CharSequence message;
    private OnClickBottomListener onClickBottomListener;
    protected TextView messageView;

    /**
     * @param dismissOnEnsure whether the ensure button also closes the dialog; false where the
     *                        screen closes it itself, e.g. after its request answers
     */
    protected ConfirmDialog(Context context, int layoutId, CharSequence message, boolean dismissOnEnsure) {
        super(context, R.style.Theme_dialog);
        this.layoutId = layoutId;
        this.message = message;
        this.dismissOnEnsure = dismissOnEnsure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        messageView = (TextView) findViewById(R.id.dialog_message);
        if (message != null) {
            messageView.setText(message);
        }
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnEnsure) {
                    dismiss();
                }
                if (onClickBottomListener != null) {
                    onClickBottomListener.onGoto();
                }
            }
        });
    }

    public ConfirmDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onGoto();
    }
}
