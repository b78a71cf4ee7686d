package com.galberex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring that fills clockwise from the top to the current percentage (0..100), with the percentage
 * written in the middle.
 */
public class CircleProgressView extends View {

    protected final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private int current;
    private ValueAnimator animator;
    private OnAnimProgressListener listener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 6, 14, "#E5E5E5", "#18BC9B");
    }

    protected CircleProgressView(Context context, AttributeSet attrs, int strokeDp, int textSp, String backColor, String progressColor) {
        super(context, attrs);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeDp, getResources().getDisplayMetrics());
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor(backColor));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor(progressColor));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#4A4A4A"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSp, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGauge(canvas, -90, 360, current / 100f, current + "%");
    }

    /**
     * Draws the track from start over sweep degrees, the filled part of it and the text centred.
     */
    protected void drawGauge(Canvas canvas, float start, float sweep, float fraction, String text) {
        float size = Math.min(getWidth(), getHeight()) - strokeWidth;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, start, sweep, false, backPaint);
        canvas.drawArc(oval, start, sweep * fraction, false, progressPaint);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }

    public void setProgressCorlor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * Shows progress at once, clamped to 0..100.
     */
    public void setCurrent(int progress) {
        current = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Animates from 0 to progress over duration ms, reporting each step to the listener.
     */
    public void startAnimProgress(int progress, int duration) {
        destroy();
        animator = ValueAnimator.ofInt(0, Math.max(0, Math.min(100, progress)));
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setCurrent((Integer) animation.getAnimatedValue());
                if (listener != null) {
                    listener.valueUpdate(current);
                }
            }
        });
        animator.start();
    }

    public void setOnAnimProgressListener(OnAnimProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Stops a running animation.
     */
    public void destroy() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public interface OnAnimProgressListener {
        void valueUpdate(int progress);
    }
}
