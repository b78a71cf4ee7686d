// Stand-in for MPAndroidChart 3.0.x (not served here): a line series. The plain renderer draws
// straight segments; circles, curve mode and highlight styling are accepted and not drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        CUBIC_BEZIER
    }

    private float lineWidth = 1f;
    private boolean drawFilled;
    private int highlightColor = 0xFFBBBBBB;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setHighLightColor(int color) {
        highlightColor = color;
    }

    public int getHighLightColor() {
        return highlightColor;
    }

    public void setMode(Mode mode) {
    }

    public void setCircleColor(int color) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setHighlightLineWidth(float width) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }
}
