// Stand-in for XPopup (not served here): the settings one popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public PopupAnimator customAnimator;
    public int maxWidth;
    public PopupPosition popupPosition = PopupPosition.Bottom;
    public View atView;
}
