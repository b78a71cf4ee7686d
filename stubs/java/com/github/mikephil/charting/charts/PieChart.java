// Stand-in for MPAndroidChart 3.0.x (not served here): a pie chart drawn as plain slices with an
// optional hole, each slice labelled with its entry label and value. There is no centre text,
// translucent ring or touch rotation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are then written as their percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setCenterTextColor(int color) {
    }

    public void setCenterTextSize(float size) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    private PieDataSet set() {
        return (PieDataSet) mData.getSets().get(0);
    }

    private float total() {
        float total = 0f;
        for (PieEntry e : set().getEntries()) {
            total += e.getY();
        }
        return total;
    }

    private float radius() {
        RectF c = viewPortHandler.contentRect;
        return Math.min(c.width(), c.height()) / 2f;
    }

    /** The point halfway across the ring, at the middle of slice index, as {x, y}. */
    private float[] sliceCenter(int index) {
        List<PieEntry> entries = set().getEntries();
        float total = total();
        float angle = rotationAngle;
        for (int i = 0; i < index; i++) {
            angle += entries.get(i).getY() / total * 360f;
        }
        angle += entries.get(index).getY() / total * 180f;
        float r = radius() * (1f + (drawHole ? holeRadiusPercent / 100f : 0f)) / 2f;
        double rad = Math.toRadians(angle);
        RectF c = viewPortHandler.contentRect;
        return new float[]{c.centerX() + (float) (r * Math.cos(rad)), c.centerY() + (float) (r * Math.sin(rad))};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = set();
        List<PieEntry> entries = set.getEntries();
        RectF c = viewPortHandler.contentRect;
        float radius = radius();
        RectF oval = new RectF(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);
        float total = total();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(c.centerX(), c.centerY(), radius * holeRadiusPercent / 100f, paint);
        }
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float[] at = sliceCenter(i);
            if (e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), at[0], at[1], paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            float value = usePercentValues ? e.getY() / total * 100f : e.getY();
            drawValue(canvas, set, 0, e, i, value, at[0], at[1] + dp(set.getValueTextSize()));
        }
    }

    @Override
    protected Highlight getHighlightAt(float x, float y) {
        RectF c = viewPortHandler.contentRect;
        float dx = x - c.centerX();
        float dy = y - c.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = radius();
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return null;
        }
        double angle = Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = ((angle % 360) + 360) % 360;
        List<PieEntry> entries = set().getEntries();
        float total = total();
        float end = 0f;
        for (int i = 0; i < entries.size(); i++) {
            end += entries.get(i).getY() / total * 360f;
            if (angle < end) {
                return new Highlight(0, i);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        return sliceCenter(h.getEntryIndex());
    }
}
