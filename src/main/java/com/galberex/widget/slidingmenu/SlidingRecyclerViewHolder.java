/*
 * Row holder that remembers each child view it has found by id, so repeated getView calls search
 * the layout only once per found id.
 */
package com.galberex.widget.slidingmenu;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SlidingRecyclerViewHolder extends RecyclerView.ViewHolder {
	private SparseArray<View> mViews;

	SlidingRecyclerViewHolder(View itemView) {
		super(itemView);
		mViews = new SparseArray<View>();
	}

	/**
	 * Returns the child view with the given id, caching the lookup.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = itemView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}
}
