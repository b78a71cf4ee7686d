package com.galberex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 270 degree gauge open at the bottom. The arc fills in proportion to progress up to MAX (the
 * start of the highest master level) and the description is written in the middle.
 */
public class ArcProgressBar extends CircleProgressView {

    private static final int MAX = 50000;
    private int progress;
    private String progressDesc = "";

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 8, 24, "#33FFFFFF", "#F59C3D");
        backPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawGauge(canvas, 135, 270, (float) Math.min(progress, MAX) / MAX, progressDesc);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public void setProgressDesc(String desc) {
        progressDesc = desc == null ? "" : desc;
        invalidate();
    }
}
