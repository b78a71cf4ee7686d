package com.galberex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal level bar running from a lower to an upper bound, filled up to the current value
 * with a dot marking it.
 */
public class HBLevelView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private int min;
    private int max = 1;
    private int current;

    public HBLevelView(Context context) {
        this(context, null);
    }

    public HBLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        backPaint.setStrokeWidth(barHeight);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#F59C3D"));
        progressPaint.setStrokeWidth(barHeight);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = barHeight * 1.5f;
        float start = radius;
        float end = getWidth() - radius;
        float y = getHeight() / 2f;
        float fraction = max > min ? (float) (current - min) / (max - min) : 0;
        fraction = Math.max(0, Math.min(1, fraction));
        float x = start + (end - start) * fraction;
        canvas.drawLine(start, y, end, y, backPaint);
        canvas.drawLine(start, y, x, y, progressPaint);
        canvas.drawCircle(x, y, radius, progressPaint);
    }

    public void resetLevelProgress(int min, int max, int current) {
        this.min = min;
        this.max = max;
        this.current = current;
        invalidate();
    }
}
