package com.galberex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two sine waves filling the view from the middle down, one behind the other. WaveHelper moves
 * them by changing the wave shift.
 */
public class WaveView extends View {

    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waveShiftRatio;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        behindPaint.setColor(Color.parseColor("#7DFFFFFF"));
        frontPaint.setColor(Color.WHITE);
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        behindPaint.setColor(behindWaveColor);
        frontPaint.setColor(frontWaveColor);
        invalidate();
    }

    /**
     * Horizontal offset of the waves as a fraction (0..1) of the view width.
     */
    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas, behindPaint, waveShiftRatio + 0.25f);
        drawWave(canvas, frontPaint, waveShiftRatio);
    }

    private void drawWave(Canvas canvas, Paint paint, float shift) {
        int width = getWidth();
        int height = getHeight();
        float level = height * 0.5f;
        float amplitude = height * 0.05f;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double phase = 2 * Math.PI * ((float) x / width + shift);
            path.lineTo(x, (float) (level + amplitude * Math.sin(phase)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
