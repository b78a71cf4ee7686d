package com.galberex.widget.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Deposit step of the assets tab: offers to open the managed account (openAccount true) or to go
 * to recharge; ensure closes it and calls onGoto.
 */
public class ZiChanDetailPopupWindow extends CenterPopupView {

    private final CharSequence message;
    private OnClickBottomListener onClickBottomListener;

    public ZiChanDetailPopupWindow(Context context, boolean openAccount) {
        super(context);
        this.message = context.getString(openAccount ? R.string.popup_zichan_open_account : R.string.popup_zichan_recharge);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.zi_chan_detail_popup_window;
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
