// Stand-in for XPopup (not served here): the side of the anchor view a popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
