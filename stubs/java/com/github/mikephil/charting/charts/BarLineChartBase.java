// Stand-in for MPAndroidChart 3.0.x (not served here): charts on x and y axes. The plain renderer
// always shows the whole x range on the left axis' scale, so zoom, drag and pinch settings are
// accepted and not used, and the right axis is never drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDragXEnabled(boolean enabled) {
    }

    public void setDragYEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** True when the y range must take in 0 (bars grow from it). */
    protected abstract boolean startsAtZero();

    /** Room left and right of the first and last entry, in x units. */
    protected abstract float xPadding();

    /** Draws the sets, once the ranges are known. */
    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        RectF c = viewPortHandler.contentRect;
        return c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    protected float py(float y) {
        RectF c = viewPortHandler.contentRect;
        return c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float dataYMin = startsAtZero() ? 0f : Float.MAX_VALUE;
        float dataYMax = startsAtZero() ? 0f : -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getSets()) {
            for (Entry e : set.getEntries()) {
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        xMin = dataXMin - xPadding();
        xMax = dataXMax + xPadding();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float space = (dataYMax - dataYMin) * axisLeft.getSpaceTop() / 100f;
        yMin = axisLeft.getAxisMinimum(dataYMin);
        yMax = axisLeft.getAxisMaximum(dataYMax + space);
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        drawAxes(canvas);
        int saveId = canvas.save();
        canvas.clipRect(viewPortHandler.contentRect);
        drawData(canvas);
        canvas.restoreToCount(saveId);
    }

    private void drawAxes(Canvas canvas) {
        RectF c = viewPortHandler.contentRect;
        paint.setStrokeWidth(dp(1));
        if (axisLeft.isEnabled()) {
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float y = py(value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.LTGRAY);
                    paint.setPathEffect(axisLeft.getGridDashPathEffect());
                    canvas.drawLine(c.left, y, c.right, y, paint);
                    paint.setPathEffect(null);
                }
                if (axisLeft.isDrawLabelsEnabled()) {
                    drawLabel(canvas, axisLeft, value, c.left + dp(2), y - dp(2));
                }
            }
            if (axisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                canvas.drawLine(c.left, py(0), c.right, py(0), paint);
            }
        }
        if (xAxis.isEnabled()) {
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
            }
            int count = Math.max(2, xAxis.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = xMin + xPadding() + (xMax - xMin - 2 * xPadding()) * i / (count - 1);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px(value), c.top, px(value), c.bottom, paint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    drawLabel(canvas, xAxis, Math.round(value), px(value), c.bottom - dp(2));
                }
            }
        }
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(dp(axis.getTextSize()));
        canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), x, y, paint);
    }

    @Override
    protected Highlight getHighlightAt(float x, float y) {
        List<DataSet<? extends Entry>> sets = mData.getSets();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < sets.size(); s++) {
            if (!sets.get(s).isHighlightEnabled()) {
                continue;
            }
            List<? extends Entry> entries = sets.get(s).getEntries();
            for (int i = 0; i < entries.size(); i++) {
                float distance = Math.abs(px(entries.get(i).getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(s, i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        Entry e = entryFor(h);
        return new float[]{px(e.getX()), py(e.getY())};
    }
}
