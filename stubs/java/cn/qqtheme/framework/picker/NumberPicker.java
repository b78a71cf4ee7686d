// Stand-in for AndroidPicker/WheelPicker (not served here): the option picker over a range of whole numbers, with a unit label.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class NumberPicker extends OptionPicker {
    private int start;

    public NumberPicker(Activity activity) {
        super(activity, new String[0]);
    }

    /** Offers every number from start to end, both included. */
    public void setRange(int start, int end) {
        this.start = start;
        items = new String[Math.max(end - start + 1, 0)];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(start + i);
        }
    }

    public void setSelectedItem(int number) {
        setSelectedIndex(number - start);
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
