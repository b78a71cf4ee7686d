package com.galberex.widget.passwordedit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * Titled number pad of the buy and sell screens, keys in KeyboardAdapter_New order ("." at 10).
 */
public class KeyboardViewTitle_New extends KeyboardViewTitle {

    public KeyboardViewTitle_New(Context context) {
        this(context, null);
    }

    public KeyboardViewTitle_New(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<String> createKeys() {
        return KeyboardAdapter_New.keys();
    }

    /**
     * As init(Activity); the done button takes the buy colour when buy is true, else the sell
     * colour.
     */
    public void init(Activity activity, boolean buy) {
        init(activity);
        ((TextView) doneButton).setTextColor(Color.parseColor(buy ? "#18BC9B" : "#F06151"));
    }
}
