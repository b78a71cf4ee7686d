package com.galberex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galberex.R;
import com.galberex.utils.SysUtils;

/**
 * Shows the invitation link as a QR code with the link under it; the close button dismisses.
 */
public class InviteDialog extends Dialog {

    private final String qrcode;

    public InviteDialog(Context context, String qrcode) {
        super(context, R.style.Theme_dialog);
        this.qrcode = qrcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite);
        int size = SysUtils.dip2px(getContext(), 200);
        ((ImageView) findViewById(R.id.dialog_qrcode)).setImageBitmap(SysUtils.generateBitmap(qrcode, size, size));
        ((TextView) findViewById(R.id.dialog_message)).setText(qrcode);
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
