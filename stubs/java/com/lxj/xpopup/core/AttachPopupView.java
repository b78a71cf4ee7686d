// Stand-in for XPopup (not served here): a popup that opens below the view given to XPopup.Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
