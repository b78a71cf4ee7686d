// Stand-in for XCL-Charts (not served here): a plain area chart renderer. It keeps the labels and
// values it is given, lays the values out over the chart's range and draws them as a line with
// the area under it shaded, plus an optional plain line on the same scale; the first and last
// labels are written at the bottom corners.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class AreaChart {
    private List<String> categories = new ArrayList<>();
    private List<Double> values = new ArrayList<>();
    private List<Double> lineValues = new ArrayList<>();
    private int color;
    private int lineColor;
    private int pointCount;
    private float width;
    private float height;
    private double min;
    private double max;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /** The area series, drawn in color with the area below it shaded. */
    public void setDataSource(List<Double> values, int color) {
        this.values = values;
        this.color = color;
        min = Double.MAX_VALUE;
        max = -Double.MAX_VALUE;
        for (double v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        if (max <= min) {
            min -= 1;
            max += 1;
        }
    }

    /**
     * A second series drawn as a thin line on the area series' scale; values outside that scale
     * fall outside the chart and are not seen.
     */
    public void setLineSource(List<Double> values, int color) {
        lineValues = values;
        lineColor = color;
    }

    /**
     * How many x positions the chart spans; 0 spreads the values over the whole width, a larger
     * count leaves the positions after the last value empty.
     */
    public void setPointCount(int count) {
        pointCount = count;
    }

    public void setChartRange(float width, float height) {
        this.width = width;
        this.height = height;
    }

    private float x(int index) {
        int slots = Math.max(pointCount, values.size());
        return slots <= 1 ? 0f : width * index / (slots - 1);
    }

    private float y(double value) {
        // 10% of the height stays free above the highest and below the lowest value.
        return (float) (height * 0.9 - (value - min) / (max - min) * height * 0.8);
    }

    /** The y position of the last value, or 0 while there is none. */
    public float getPointY() {
        return values.isEmpty() ? 0f : y(values.get(values.size() - 1));
    }

    private Path path(List<Double> series) {
        Path path = new Path();
        for (int i = 0; i < series.size(); i++) {
            if (i == 0) {
                path.moveTo(x(i), y(series.get(i)));
            } else {
                path.lineTo(x(i), y(series.get(i)));
            }
        }
        return path;
    }

    public void render(Canvas canvas) {
        if (values.isEmpty()) {
            return;
        }
        int saveId = canvas.save();
        canvas.clipRect(0, 0, width, height);
        Path line = path(values);
        Path area = new Path(line);
        area.lineTo(x(values.size() - 1), height);
        area.lineTo(x(0), height);
        area.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(60);
        canvas.drawPath(area, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(color);
        canvas.drawPath(line, paint);
        if (!lineValues.isEmpty()) {
            paint.setStrokeWidth(1);
            paint.setColor(lineColor);
            canvas.drawPath(path(lineValues), paint);
        }
        if (!categories.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            paint.setTextSize(height / 12);
            canvas.drawText(categories.get(0), 0, height - 2, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(categories.get(categories.size() - 1), width, height - 2, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        canvas.restoreToCount(saveId);
    }
}
