/*
 * RecyclerView adapter for sliding goods rows. It binds name, stock, price and original price,
 * loads the cover with Glide, and labels the complete button from the status given to the
 * constructor. Taps on the row and on the delete, complete and edit views go to listeners set from
 * outside. Each bind stores the row position as the tag of those four views, and handlers attached
 * once per view read that tag, so a recycled view reports its current row. replaceData copies new
 * items into the held list and refreshes.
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
import com.galberex.mvp.bean.ItemChatGoods;

import java.util.ArrayList;
import java.util.List;

public class SlidingGoodsAdapter extends SlidingBaseRecyclerViewAdapter<ItemChatGoods> {
    private String TAG = "SlidingAdapter";

    private Context context;
    /**
     * List that getData, getDataAll and replaceData read and change in place.
     */
    private List<ItemChatGoods> itemTasks;
    private OnCompleteClickLister onCompleteClickLister;
    private OnDeleteClickLister mDeleteClickListener;
    private OnEditClickLister onEditClickLister;
    private OnOutClickClickLister onOutClickClickLister;
    /**
     * One status for the whole adapter, so every row's complete button gets the same label.
     */
    private String status = "";

    public SlidingGoodsAdapter(Context context, List<ItemChatGoods> itemTasks,String status) {
        super(context, itemTasks, R.layout.item_goods_sliding);
        this.context = context;
        this.itemTasks = itemTasks;
        this.status = status;
    }

    public ItemChatGoods getData(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return itemTasks.get(position);
    }

    public List<ItemChatGoods> getDataAll() {
        // A null list yields a new empty list that is not stored, so adding to the result does not
        // change the adapter.
        return this.itemTasks == null ? new ArrayList<ItemChatGoods>() : this.itemTasks;
    }

    public void replaceData(List<ItemChatGoods> listData) {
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
    protected void onBindData(SlidingRecyclerViewHolder viewHolder, ItemChatGoods data, final int position) {
        View deleteView = viewHolder.getView(R.id.tv_delete);
        TextView tv_complete = (TextView) viewHolder.getView(R.id.tv_complete);
        View editView = viewHolder.getView(R.id.tv_edit);
        View outView = viewHolder.getView(R.id.rl_out);
        //图片
        ImageView imageView_goods = (ImageView) viewHolder.getView(R.id.imageView_goods);
        //名称
        TextView texview_name = (TextView) viewHolder.getView(R.id.texview_name);
        //库存
        TextView textview_stock = (TextView) viewHolder.getView(R.id.textview_stock);
        //价格
        TextView textview_price = (TextView) viewHolder.getView(R.id.textview_price);
        //原价
        TextView textview_formerprice = (TextView) viewHolder.getView(R.id.textview_formerprice);

        // Tags are reset on every bind because the handlers below are attached only once and must
        // read the position of the row now shown.
        outView.setTag(position);
        deleteView.setTag(position);
        tv_complete.setTag(position);
        editView.setTag(position);
        //设置数据
        texview_name.setText(data.getSpuName());
        textview_stock.setText(data.getStock());
        textview_price.setText(data.getPrice());
        textview_formerprice.setText(data.getOriginPrice());
        // Only the exact string "1" gives 下架; any other value, including the default empty string,
        // gives 上架.
        tv_complete.setText(status.equals("1") ? "下架" : "上架");
        // Built on every bind: the launcher icon shows while loading and on failure, the decoded
        // resource is cached on disk, and dontAnimate turns off the fade so recycled rows change
        // images without animation.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_launcher);
        options.error(R.mipmap.ic_launcher);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        // thumbnail(float) first shows a copy of the cover scaled by the THUMB_PER fraction until
        // the full image arrives in imageView_goods.
        Glide.with(context).load(data.getCover())
                .thumbnail(Constant.THUMB_PER.floatValue())
                .apply(options)
                .thumbnail(Constant.THUMB_PER.floatValue()).into(imageView_goods);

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
        // The complete button is the only clickable view this adapter turns into a TextView,
        // because its label changes with status.
        if (!tv_complete.hasOnClickListeners()) {
            tv_complete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (null != onCompleteClickLister) {
                        // Reads the listener at click time, so setOnCompleteClickListener may be
                        // called after rows are bound.
                        onCompleteClickLister.onCompleteClick(view, (int) view.getTag());
                    }
                }
            });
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
