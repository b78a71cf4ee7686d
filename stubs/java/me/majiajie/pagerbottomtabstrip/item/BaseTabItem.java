// Stand-in for pager-bottom-tab-strip (not served here): the base of one bottom tab; the tab draws its own checked and unchecked look.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tab as the selected one, or not. */
    public abstract void setChecked(boolean checked);
}
