package com.calnotix.chatui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Rounded button whose colour shows its state: green normally, darker while pressed, grey when
 * disabled.
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, shape("#C8C8C8"));
        background.addState(new int[]{android.R.attr.state_pressed}, shape("#12937A"));
        background.addState(new int[]{}, shape("#18BC9B"));
        setBackground(background);
        setTextColor(Color.WHITE);
    }

    private GradientDrawable shape(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
