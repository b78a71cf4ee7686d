package org.xclcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import org.xclcharts.chart.AreaChart;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's area chart view: each screen hands it its labels and values through its own init
 * method, which picks the line colour, and the view draws them with an AreaChart.
 */
public class AreaChartView extends View {
    /** A day of prices holds one point every five minutes. */
    private static final int DAY_POINTS = 288;

    protected final AreaChart chart = new AreaChart();

    public AreaChartView(Context context) {
        super(context);
    }

    public AreaChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AreaChart getChart() {
        return chart;
    }

    /** Shows labels and values in color over the whole width. */
    protected void show(List<String> labels, List<Double> values, int color) {
        chart.setCategories(labels);
        chart.setDataSource(values, color);
        chart.setLineSource(new ArrayList<Double>(), color);
        chart.setPointCount(0);
        invalidate();
    }

    /** Green when up, red when down; line is drawn as a thin grey line on the same scale. */
    public void initView(List<String> labels, List<Double> values, List<Double> line, boolean isUp) {
        initView(labels, values, line, isUp, false);
    }

    /** As above; for a day the values fill only the share of the width that has passed. */
    public void initView(List<String> labels, List<Double> values, List<Double> line, boolean isUp, boolean isDay) {
        show(labels, values, Color.parseColor(isUp ? "#18BC9B" : "#F06151"));
        chart.setLineSource(line, Color.LTGRAY);
        chart.setPointCount(isDay ? DAY_POINTS : 0);
    }

    public void init_ZiChan_Toal(List<String> labels, List<Double> values) {
        show(labels, values, Color.parseColor("#18BC9B"));
    }

    public void init_KHBalance(List<String> labels, List<Double> values) {
        show(labels, values, Color.parseColor("#18BC9B"));
    }

    public void init_FundView(List<String> labels, List<Double> values) {
        show(labels, values, Color.parseColor("#F06151"));
    }

    public void init_LittleGoalView(List<String> labels, List<Double> values) {
        show(labels, values, Color.parseColor("#FF72AD"));
    }

    public void clearData() {
        show(new ArrayList<String>(), new ArrayList<Double>(), Color.TRANSPARENT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chart.setChartRange(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chart.render(canvas);
    }
}
