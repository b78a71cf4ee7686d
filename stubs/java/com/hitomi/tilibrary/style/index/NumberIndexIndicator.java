// Stand-in for Transferee (not served here): shows which image of how many is on screen, as "2/5".
package com.hitomi.tilibrary.style.index;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class NumberIndexIndicator {
    private TextView view;

    public TextView create(Context context) {
        view = new TextView(context);
        view.setTextColor(Color.WHITE);
        return view;
    }

    public void onPageSelected(int position, int count) {
        view.setText((position + 1) + "/" + count);
    }
}
