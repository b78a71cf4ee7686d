package com.galberex.widget.sliding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the swipe-menu list adapters: inflates one row layout per item and hands each row with
 * its item to onBindData. The list given to the constructor is the one shown.
 */
public abstract class SlidingBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<SlidingRecyclerViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    private final int layoutId;

    public SlidingBaseRecyclerViewAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.mList = list;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public SlidingRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlidingRecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SlidingRecyclerViewHolder holder, int position) {
        onBindData(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    protected abstract void onBindData(SlidingRecyclerViewHolder holder, T data, int position);
}
