package com.calnotix.chatui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Message text view. Emotions are Unicode emoji (see ChatEmotionFragment), which the system font
 * draws inside the text, so the text is shown as it is.
 */
public class GifTextView extends AppCompatTextView {

    public GifTextView(Context context) {
        super(context);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows a message text with its emotions; nothing here animates, so the handler and the GIF
     * flag are not needed.
     */
    public void setSpanText(Handler handler, String text, boolean isGif) {
        setText(text);
    }
}
