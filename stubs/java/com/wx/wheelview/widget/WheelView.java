// Stand-in for WheelView (com.wx.wheelview, not served here): the platform's scrolling wheel showing a list; a joined wheel shows the list that belongs to this wheel's current item.
package com.wx.wheelview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WheelView<T> extends NumberPicker {
    public enum Skin {
        Holo
    }

    public static class WheelViewStyle {
        public int selectedTextSize;
        public int textSize;
        public int selectedTextColor;
        public int holoBorderColor;
        public int textColor;
    }

    private ArrayWheelAdapter<T> adapter = new ArrayWheelAdapter<>(null);
    private List<T> data = new ArrayList<>();
    private WheelView<T> joined;
    private HashMap<String, List<T>> joinedData;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (joined != null && joinedData != null) {
                    List<T> list = joinedData.get(adapter.getItemText(data.get(newVal)));
                    if (list != null) {
                        joined.setWheelData(list);
                    }
                }
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** The platform wheel has one look. */
    public void setSkin(Skin skin) {
    }

    public void setWheelData(List<T> list) {
        data = list;
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = adapter.getItemText(list.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(texts.length - 1, 0));
        setDisplayedValues(texts.length > 0 ? texts : null);
        setValue(0);
    }

    public void setStyle(WheelViewStyle style) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(style.selectedTextColor != 0 ? style.selectedTextColor : style.textColor);
            if (style.textSize > 0) {
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.textSize,
                        getResources().getDisplayMetrics()));
            }
        }
    }

    public void setSelection(int position) {
        setValue(position);
    }

    public int getSelection() {
        return getValue();
    }

    public int getCurrentPosition() {
        return getValue();
    }

    /** From now on, the given wheel shows the list that joinDatas holds for this wheel's item. */
    public void join(WheelView<T> wheel) {
        joined = wheel;
    }

    public void joinDatas(HashMap<String, List<T>> map) {
        joinedData = map;
    }
}
