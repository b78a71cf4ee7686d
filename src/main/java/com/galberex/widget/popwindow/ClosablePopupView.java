package com.galberex.widget.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Base of the centred popups here: popup_close closes it; where the layout has popup_ensure, that
 * closes it and calls onGoto; a message given is shown in popup_message.
 */
public abstract class ClosablePopupView extends CenterPopupView {

    private final CharSequence message;
    private OnClickBottomListener onClickBottomListener;

    public ClosablePopupView(Context context, CharSequence message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (message != null) {
            ((TextView) findViewById(R.id.popup_message)).setText(message);
        }
        findViewById(R.id.popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View ensure = findViewById(R.id.popup_ensure);
        if (ensure != null) {
            ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onClickBottomListener != null) {
                        onClickBottomListener.onGoto();
                    }
                }
            });
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onGoto();
    }
}
