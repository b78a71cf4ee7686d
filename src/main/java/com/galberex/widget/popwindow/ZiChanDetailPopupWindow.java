package com.galberex.widget.popwindow;

import android.content.Context;

import com.galberex.R;

/**
 * Deposit step of the assets tab: offers to open the managed account (openAccount true) or to go
 * to recharge; ensure closes it and calls onGoto.
 */
public class ZiChanDetailPopupWindow extends ClosablePopupView {

    public ZiChanDetailPopupWindow(Context context, boolean openAccount) {
        super(context, context.getString(openAccount ? R.string.popup_zichan_open_account : R.string.popup_zichan_recharge));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.zi_chan_detail_popup_window;
    }
}
