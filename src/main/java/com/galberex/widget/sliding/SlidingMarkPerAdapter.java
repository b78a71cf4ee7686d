/*
 * Binds a list of ItemMarkPer entries to rows of the item_mark_sliding layout, showing each
 * entry's name and avatar. Taps on the tv_cancel and rl_out views go to caller-supplied listeners
 * along with the row position. The adapter holds the caller's list by reference, and replaceData
 * refills that same list before refreshing. Click handlers are attached once per row view and read
 * the position from a view tag set on every bind, so listeners can be set or swapped at any time.
 */
package com.galberex.widget.sliding;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galberex.R;
import com.galberex.comm.bean.Constant;
import com.galberex.mvp.bean.ItemMarkPer;

import java.util.ArrayList;
import java.util.List;

public class SlidingMarkPerAdapter extends SlidingBaseRecyclerViewAdapter<ItemMarkPer> {

    private Context context;
    /**
     * Holds the caller's list, not a copy, so replaceData edits it in place instead of replacing
     * it.
     */
    private List<ItemMarkPer> itemTasks;
    private OnDeleteClickLister mDeleteClickListener;
    private OnOutClickClickLister onOutClickClickLister;
    private OnCompleteClickLister onCompleteClickLister;
    private OnEditClickLister onEditClickLister;
    private String TAG = "SlidingAdapter";

    public SlidingMarkPerAdapter(Context context, List<ItemMarkPer> data) {
        super(context, data, R.layout.item_mark_sliding);
        this.context = context;
        this.itemTasks = data;
    }


    /**
     * Reads the live list directly, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public ItemMarkPer getData(int position) {
        return itemTasks.get(position);
    }

    /**
     * Returns the live list itself, so edits by the caller change the adapter's data; only a null
     * list gives a fresh empty one.
     */
    public List<ItemMarkPer> getDataAll() {
        return itemTasks == null ? new ArrayList<>() : itemTasks;
    }

    /**
     * The identity check matters because, when data is the held list, clear() would empty it
     * before addAll and leave zero rows. For example, passing back getDataAll() with 3 items only
     * refreshes the view and keeps all 3.
     */
    public void replaceData(List<ItemMarkPer> data) {
        if (data != itemTasks) {
            itemTasks.clear();
            itemTasks.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder holder, ItemMarkPer itemMarkPer, int position) {
        View cancel = holder.getView(R.id.tv_cancel);
        View out = holder.getView(R.id.rl_out);
        ImageView imageview_touxiang = (ImageView) holder.getView(R.id.imageview_touxiang);
        TextView texview_name = (TextView) holder.getView(R.id.texview_name);

        texview_name.setText(itemMarkPer.getName());

        // Tags are rewritten on every bind because the click handlers below are attached once per
        // view and read the tag at click time. A recycled row first bound at position 0 and now
        // bound at 5 reports 5.
        out.setTag(position);
        cancel.setTag(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_launcher);
        options.error(R.mipmap.ic_launcher);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();//加载缩略图 取消动画
        // Shows the launcher icon while loading and on failure, and caches the decoded resource on
        // disk. It first loads a smaller preview scaled by Constant.THUMB_PER.
        Glide.with(context).load(itemMarkPer.getAvatar()).thumbnail(Constant.THUMB_PER)
                .apply(options).thumbnail(Constant.THUMB_PER).into(imageview_touxiang);

        // Skipped when a recycled view is rebound, so one handler serves every position it shows.
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks, and while it is null a tap does nothing.
        if (!cancel.hasOnClickListeners()) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                    }
                }
            });
        }

        // Uses the same once-only attachment as the cancel view, and the log calls record which
        // branch ran.
        if (!out.hasOnClickListeners()) {
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOutClickClickLister != null) {
                        onOutClickClickLister.onOutClickClick(v, (Integer) v.getTag());
                    }
                }
            });
            Log.i(TAG, "没有点击事件");
        } else {
            Log.i(TAG, "有点击事件了");
        }
    }


    public interface OnOutClickClickLister {
        void onOutClickClick(View v, int position);
    }

    public void setOnOutClickListener(OnOutClickClickLister onOutClickClickLister) {
        this.onOutClickClickLister = onOutClickClickLister;
    }


    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }


    public interface OnCompleteClickLister {
        void onCompleteClick(View v, int position);
    }

    public void setOnCompleteClickListener(OnCompleteClickLister onCompleteClickLister) {
        this.onCompleteClickLister = onCompleteClickLister;
    }


    public interface OnEditClickLister {
        void onEditClick(View v, int position);
    }

    public void setOnEditClickListener(OnEditClickLister onEditClickLister) {
        this.onEditClickLister = onEditClickLister;
    }


}
