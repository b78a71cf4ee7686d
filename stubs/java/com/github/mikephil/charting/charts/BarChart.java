// Stand-in for MPAndroidChart 3.0.x (not served here): a bar chart, bars growing from 0.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    /** Share of the room between two x positions that a bar takes. */
    private static final float BAR_WIDTH = 0.85f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bars are drawn without a shadow behind them either way. */
    public void setDrawBarShadow(boolean enabled) {
    }

    @Override
    protected boolean startsAtZero() {
        return true;
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<DataSet<? extends Entry>> sets = mData.getSets();
        for (int s = 0; s < sets.size(); s++) {
            DataSet<? extends Entry> set = sets.get(s);
            List<? extends Entry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float left = px(e.getX() - BAR_WIDTH / 2);
                float right = px(e.getX() + BAR_WIDTH / 2);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                if (highlight != null && highlight.getDataSetIndex() == s && highlight.getEntryIndex() == i) {
                    paint.setAlpha(120);
                }
                canvas.drawRect(left, Math.min(py(0), py(e.getY())), right, Math.max(py(0), py(e.getY())), paint);
                drawValue(canvas, set, s, e, i, e.getY(), (left + right) / 2, py(e.getY()) - dp(3));
            }
        }
    }
}
