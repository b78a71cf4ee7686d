/*
 * Adapts a list of integers to a year wheel. Each in-range position reuses the given view or
 * inflates the year list item layout, then fills its year TextView. Positions outside the list
 * return null, and getItemText is not used for the text.
 */
package com.galberex.widget.wheelview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galberex.R;

import java.util.List;

public class MyYearWheelAdapter extends com.galberex.widget.wheel.AbstractWheelTextAdapter {

    private List<Integer> items;

    public MyYearWheelAdapter(Context context, List<Integer> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return null;
    }

    @Override
    public View getItem(int position, View convertView, ViewGroup parent) {
        if (position >= 0 && position < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(R.layout.popupwindow_year_list_item, parent);
            }
            TextView textView = getTextView(convertView, R.id.year);
            // For example, the list value 2024 is shown as "2024年".
            textView.setText(String.valueOf(items.get(position)) + "年");
            return convertView;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

}
