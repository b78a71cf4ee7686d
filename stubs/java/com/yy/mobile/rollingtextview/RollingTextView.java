// Stand-in for RollingTextView (not served here): shows its text, fading the new text in over the animation duration.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RollingTextView extends AppCompatTextView {
    private long animationDuration;

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        boolean changed = animationDuration > 0 && !String.valueOf(text).contentEquals(getText());
        super.setText(text, type);
        if (changed) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(animationDuration).start();
        }
    }
}
