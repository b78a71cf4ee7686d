/*
 * Formats MPAndroidChart values as percentages with thousands grouping and two decimals, appending
 * "%" with or without a space. The value is printed as given, not multiplied by 100, so callers
 * pass values already in percent.
 */
package com.galberex.utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyValueFormatter implements IValueFormatter {
    /**
     * With the default spaced sign, 1234.5 becomes "1,234.50 %" and 0.05 becomes "0.05 %".
     */
    public DecimalFormat mFormat =  new DecimalFormat("###,###,##0.00");
    private boolean percentSignSeparated=true;
    private PieChart pieChart;
    public MyValueFormatter(){
    }
    public MyValueFormatter(PieChart pieChart){
        this();
        this.pieChart=pieChart;
    }
    public MyValueFormatter(PieChart pieChart, boolean percentSignSeparated){
        this(pieChart);
        this.percentSignSeparated=percentSignSeparated;
    }
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        //percentSignSeparated为true时，数字与百分号之间添加空格
        return mFormat.format(value) + (percentSignSeparated ? " %" : "%");
    }
}
