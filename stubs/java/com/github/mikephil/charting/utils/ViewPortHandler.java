// Stand-in for MPAndroidChart 3.0.x (not served here): the chart's plot area, handed to value
// formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    /** The area inside the chart's offsets that the data is drawn in. */
    public final RectF contentRect = new RectF();
}
