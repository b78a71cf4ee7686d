package com.galberex.widget.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks before the code is sent to the new phone number named in the message; ensure closes it and
 * calls onGoto.
 */
public class SendNewPhonePopwindow extends CenterPopupView {

    private final CharSequence message;
    private OnClickBottomListener onClickBottomListener;

    public SendNewPhonePopwindow(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.send_new_phone_popwindow;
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
        findViewById(R.id.popup_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onGoto();
                }
            }
        });
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onGoto();
    }
}
