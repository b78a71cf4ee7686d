// Stand-in for MPAndroidChart 3.0.x (not served here): the data sets one chart shows; settings
// made here apply to every set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    /** The sets, seen as the DataSet each one is. */
    public List<DataSet<? extends Entry>> getSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        for (T set : dataSets) {
            sets.add((DataSet<? extends Entry>) set);
        }
        return sets;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (DataSet<? extends Entry> set : getSets()) {
            set.valueFormatter = formatter;
        }
    }

    public void setDrawValues(boolean enabled) {
        for (DataSet<? extends Entry> set : getSets()) {
            set.drawValues = enabled;
        }
    }

    public void setValueTextSize(float size) {
        for (DataSet<? extends Entry> set : getSets()) {
            set.valueTextSize = size;
        }
    }

    public void setValueTextColors(List<Integer> colors) {
        for (DataSet<? extends Entry> set : getSets()) {
            set.valueTextColors = colors;
        }
    }
}
