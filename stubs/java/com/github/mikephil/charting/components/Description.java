// Stand-in for MPAndroidChart 3.0.x (not served here): the chart's description. The plain
// renderer draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
