package com.galberex.widget.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * Drop-down under the address-type field listing the address types; a tap passes the type's text
 * to the listener and closes the list.
 */
public class TypePopupWindow extends AttachPopupView {

    private onItemClickListener listener;

    public TypePopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.type_popup_window;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.OnClick(((TextView) v).getText().toString());
                }
            }
        };
        findViewById(R.id.type_exchange).setOnClickListener(click);
        findViewById(R.id.type_wallet).setOnClickListener(click);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void OnClick(String type);
    }
}
