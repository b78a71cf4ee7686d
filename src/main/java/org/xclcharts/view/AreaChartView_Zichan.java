package org.xclcharts.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.List;

/**
 * The reserve trend chart, drawn in white over its coloured card.
 */
public class AreaChartView_Zichan extends AreaChartView {

    public AreaChartView_Zichan(Context context) {
        super(context);
    }

    public AreaChartView_Zichan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<String> labels, List<Double> values) {
        show(labels, values, Color.WHITE);
    }
}
