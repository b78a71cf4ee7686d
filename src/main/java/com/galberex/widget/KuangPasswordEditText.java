package com.galberex.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The boxed six-digit password field of PayPasswordView; AndrWangCodeEditText under the name the
 * pay screens use (including its PasswordFullListener).
 */
public class KuangPasswordEditText extends AndrWangCodeEditText {

    public KuangPasswordEditText(Context context) {
        super(context);
    }

    public KuangPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
