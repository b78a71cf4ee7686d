package com.galberex.widget.passwordedit;

import android.content.Context;
import android.util.AttributeSet;

import com.galberex.widget.AndrWangCodeEditText;

/**
 * Six-digit password field of the set-password screens; AndrWangCodeEditText under the name
 * their layouts use (including its PasswordFullListener).
 */
public class PasswordEditText extends AndrWangCodeEditText {

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
