/*
 * RecyclerView adapter for sliding address rows. It binds a name, a phone number and a
 * space-joined address line, and sends taps on the row, delete view and edit view to listeners set
 * from outside. Each bind stores the row position as the tag of those views. The click handlers
 * are attached once per view and read that tag when tapped, so a recycled view reports the row it
 * now shows. Listener fields are read only at click time, so the setters work before or after
 * binding.
 */
package com.galberex.widget.sliding;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;
import com.galberex.mvp.bean.ItemAddr;

import java.util.ArrayList;
import java.util.List;

public class SlidingAddrAdapter extends SlidingBaseRecyclerViewAdapter<ItemAddr> {
    private String TAG = "SlidingAdapter";

    private Context context;
    /**
     * List that getData, getDataAll and replaceData read and change in place.
     */
    private List<ItemAddr> itemTasks;
    private OnCompleteClickLister onCompleteClickLister;
    private OnDeleteClickLister mDeleteClickListener;
    private OnEditClickLister onEditClickLister;
    private OnOutClickClickLister onOutClickClickLister;

    public SlidingAddrAdapter(Context context, List<ItemAddr> itemTasks) {
        super(context, itemTasks, R.layout.item_addr_sliding);
        this.context = context;
        this.itemTasks = itemTasks;
    }

    public ItemAddr getData(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return itemTasks.get(position);
    }

    public List<ItemAddr> getDataAll() {
        // A null list yields a new empty list that is not stored, so adding to the result does not
        // change the adapter.
        return this.itemTasks == null ? new ArrayList<ItemAddr>() : this.itemTasks;
    }

    public void replaceData(List<ItemAddr> listData) {
        // Skips the copy when the caller passes this same list: clear() would empty it first and
        // addAll would then copy nothing.
        if (listData != this.itemTasks) {
            this.itemTasks.clear();
            this.itemTasks.addAll(listData);
        }
        // Runs even when the lists are the same, so a caller that edited the list in place can
        // refresh through this method.
        this.notifyDataSetChanged();
    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder viewHolder, ItemAddr data, final int position) {
        View deleteView = viewHolder.getView(R.id.tv_delete);
        View editView = viewHolder.getView(R.id.tv_edit);
        View outView = viewHolder.getView(R.id.rl_out);
        //人名
        TextView tv_name = (TextView) viewHolder.getView(R.id.texview_name);
        //电话
        TextView tv_phone = (TextView) viewHolder.getView(R.id.textview_phone);
        //地址
        TextView tv_addr = (TextView) viewHolder.getView(R.id.textview_addr);

        // Tags are reset on every bind because the handlers below are attached only once and must
        // read the position of the row now shown.
        outView.setTag(position);
        deleteView.setTag(position);
        editView.setTag(position);
        //设置数据
        tv_name.setText(data.getMan());
        tv_phone.setText(data.getPhone());
        // Each non-empty part adds a leading space: province A, empty city and address B give " A
        // B"; if all three are empty, the text is "".
        String addr = "";
        String sheng = data.getProvince();
        if (!TextUtils.isEmpty(sheng)) {
            addr += " " + sheng;
        }
        String shi = data.getCityName();
        if (!TextUtils.isEmpty(shi)) {
            addr += " " + shi;
        }
        String qu = data.getAddress();
        if (!TextUtils.isEmpty(qu)) {
            addr += " " + qu;
        }
        tv_addr.setText(addr);

        //滑动菜单按钮
        if (!deleteView.hasOnClickListeners()) {
            deleteView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (null != mDeleteClickListener) {
                        // The tag is the Integer position set in the latest bind, unboxed by the
                        // cast; nothing happens if no delete listener is set.
                        mDeleteClickListener.onDeleteClick(view, (int) view.getTag());
                    }
                }
            });
        }

        if (!outView.hasOnClickListeners()) {
            outView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (null != onOutClickClickLister) {
                        // Reports the position from the tag, not the position captured when this
                        // handler was created.
                        onOutClickClickLister.onOutClickClick(view, (int) view.getTag());
                    }
                }
            });
            Log.i(TAG, "没有点击事件");
        } else {
            Log.i(TAG, "有点击事件了");
        }
        if (!editView.hasOnClickListeners()) {
            editView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (null != onEditClickLister) {
                        // Edit taps follow the same pattern: the listener is looked up at click
                        // time and given the tagged position.
                        onEditClickLister.onEditClick(view, (int) view.getTag());
                    }
                }
            });
        }
    }

    /**
     * 点击侧滑
     *
     * @param onOutClickClickLister
     */
    public void setOnOutClickListener(OnOutClickClickLister onOutClickClickLister) {
        this.onOutClickClickLister = onOutClickClickLister;
    }

    public interface OnOutClickClickLister {
        void onOutClickClick(View view, int position);
    }

    //删除
    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickListener) {
        this.mDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    //完成
    public void setOnCompleteClickListener(OnCompleteClickLister onCompleteListener) {
        this.onCompleteClickLister = onCompleteListener;
    }

    public interface OnCompleteClickLister {
        void onCompleteClick(View view, int position);
    }

    //编辑
    public void setOnEditClickListener(OnEditClickLister onEditClickLister) {
        this.onEditClickLister = onEditClickLister;
    }

    public interface OnEditClickLister {
        void onEditClick(View view, int position);
    }
}
