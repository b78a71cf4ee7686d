package com.galberex.widget.wheelview;

import android.content.Context;

import com.galberex.R;

/**
 * The two advert visibilities: 0 private, 1 public.
 */
public class MyKHArrayWheelAdapter extends AbstractWheelTextAdapter {

    private final String[] items;

    public MyKHArrayWheelAdapter(Context context) {
        super(context);
        items = new String[]{context.getString(R.string.pri_kh), context.getString(R.string.pub_kh)};
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items[index];
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
