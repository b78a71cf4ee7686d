// Stand-in for MPAndroidChart 3.0.x (not served here): the type LineData keeps its sets under.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
