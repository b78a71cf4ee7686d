package com.galberex.widget.passwordedit;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

/**
 * Number pad with a title bar whose done button hides the pad.
 */
public class KeyboardViewTitle extends KeyboardView {

    public KeyboardViewTitle(Context context) {
        this(context, null);
    }

    public KeyboardViewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleBar.setVisibility(VISIBLE);
    }

    /**
     * Keeps the system keyboard of the host screen hidden, since this pad replaces it.
     */
    public void init(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
