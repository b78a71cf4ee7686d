/*
 * Row holder that caches child views by id in a SparseArray, so a found child is looked up with
 * findViewById only once per row view.
 */
package com.galberex.widget.sliding;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SlidingRecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;

    SlidingRecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

}
