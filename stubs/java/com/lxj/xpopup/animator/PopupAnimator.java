// Stand-in for XPopup (not served here): animates the popup's view as it shows and dismisses.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
