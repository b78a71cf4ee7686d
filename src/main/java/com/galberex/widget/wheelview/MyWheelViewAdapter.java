package com.galberex.widget.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter contract for the wheel widget. getItem may return null for a position outside
 * 0..getItemsCount()-1.
 */
public interface MyWheelViewAdapter {
    /**
     * 根据索引值获取item
     *
     * @param item 需要使用的view
     * @param position 索引值
     * @param parent 父容器
     * @return 索引值对应的view
     */
    View getItem(int position, View item, ViewGroup parent);

    /**
     * 获取集合大小
     *
     * @return 返回集合大小
     */
    int getItemsCount();

    //------------------
    // Observer methods
    //------------------

    /**
     * Register an observer that is called when changes happen to the data used
     * by this adapter.
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * Builds the view shown where there is no item; a passed-in view may be reused.
     */
    View getEmptyItem(View view, ViewGroup cycle);

}
