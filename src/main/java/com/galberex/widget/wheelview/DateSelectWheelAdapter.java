package com.galberex.widget.wheelview;

import android.content.Context;

import java.util.List;

/**
 * Wheel rows showing the given strings as they are.
 */
public class DateSelectWheelAdapter extends AbstractWheelTextAdapter {

    private final List<String> items;

    public DateSelectWheelAdapter(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items.get(index);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
