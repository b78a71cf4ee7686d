package com.galberex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * Status circle: a turning arc while loading, then a full circle with a tick on success.
 */
public class FiosLoadingView extends LoadingView {

    private final Path tick = new Path();
    private boolean success;

    public FiosLoadingView(Context context) {
        this(context, null);
    }

    public FiosLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!success) {
            super.onDraw(canvas);
            return;
        }
        placeOval();
        float size = oval.width();
        float left = oval.left;
        float top = oval.top;
        canvas.drawArc(oval, 0, 360, false, paint);
        tick.reset();
        tick.moveTo(left + size * 0.28f, top + size * 0.52f);
        tick.lineTo(left + size * 0.45f, top + size * 0.68f);
        tick.lineTo(left + size * 0.74f, top + size * 0.36f);
        canvas.drawPath(tick, paint);
    }

    public void showLoading() {
        success = false;
        setLoading(true);
    }

    public void showSuccess() {
        success = true;
        setLoading(false);
    }
}
