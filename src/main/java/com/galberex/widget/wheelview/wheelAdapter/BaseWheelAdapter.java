/*
 * Backs a wheel text adapter with a list; subclasses only have to turn an element into display
 * text.
 */
package com.galberex.widget.wheelview.wheelAdapter;

import android.content.Context;

import com.galberex.widget.wheelview.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 写这个类的用意就是简化单个(省，市)数据项时的创建而产生的，
 * 该适配器派生了一个新的泛型类
 *
 */
public abstract class BaseWheelAdapter<T> extends AbstractWheelTextAdapter {


    public final static int DEFAULT_LENGTH = -1;
    protected List<T> mList = null;

    public BaseWheelAdapter(Context context, List<T> list, int length) {
        super(context);
        mList = list;
    }

    public BaseWheelAdapter(Context context, List<T> list) {
        this(context,list, DEFAULT_LENGTH);
    }

    /**
     * Out-of-range indexes return null instead of throwing. With three elements, for example,
     * index 3 or -1 gives null.
     */
    public T getItemData(int index) {
        if (index >= 0 && index < mList.size()) {
            return mList.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }




}
