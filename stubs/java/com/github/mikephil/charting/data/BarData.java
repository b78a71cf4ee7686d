// Stand-in for MPAndroidChart 3.0.x (not served here): the bar sets of a BarChart.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
