package com.galberex.widget.sliding;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnotix.chatui.widget.GifTextView;
import com.galberex.R;
import com.galberex.mvp.bean.ItemMessage;
import com.galberex.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds message rows that have a swipe menu. The list passed to the constructor is the one kept
 * and changed by this adapter.
 */
public class SlidingAdapter extends SlidingBaseRecyclerViewAdapter<ItemMessage> {
    private String TAG = "SlidingAdapter";

    private Context context;
    private List<ItemMessage> itemMessages;
    private OnReadClickLister mReadClickListener;
    private OnDeleteClickLister mDeleteClickListener;
    private OnOutClickClickLister onOutClickClickLister;
    private OnAddClickLister onAddClickLister;
    private OnMinusClickLister onMinusClickLister;
    private OnCheckClickLister onCheckClickLister;
    private Handler handler;

    public SlidingAdapter(Context context, List<ItemMessage> itemMessages) {
        super(context, itemMessages, R.layout.item_message_sliding);
        this.context = context;
        // replaceData changes this same list in place, so the superclass and this field keep
        // sharing one list object.
        this.itemMessages = itemMessages;
        handler = new Handler();
    }

    public ItemMessage getData(int position) {
        return itemMessages.get(position);
    }

    public List<ItemMessage> getDataAll() {
        // A null list gives back a new empty list that is not stored, so anything added to it is
        // lost.
        return this.itemMessages == null ? new ArrayList<ItemMessage>() : this.itemMessages;
    }

    public void replaceData(List<ItemMessage> listData) {
        // If the caller passes the list already held, clear() would empty it before addAll, and
        // every row would be lost. That is why the identity check is needed.
        if (listData != this.itemMessages) {
            this.itemMessages.clear();
            this.itemMessages.addAll(listData);
        }
        this.notifyDataSetChanged();
    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder viewHolder, ItemMessage data, final int position) {
        View deleteView = viewHolder.getView(R.id.tv_delete);
        ImageView imageView = (ImageView) viewHolder.getView(R.id.imageview_left);
        // equals is called on the sender name, the type, the content type and the unread count, so
        // none of them may be null. A type other than Chat or GroupChat loads no image here.
        if (data.getFromUserName().equals("我的其他商户")) {
            Glide.with(context).load(R.drawable.order).into(imageView);
        } else {
            if (data.getType().equals("Chat")) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.touxiang_default);
                Glide.with(context).load(data.getAvatar()).apply(options).into(imageView);
            } else if (data.getType().equals("GroupChat")) {
                Glide.with(context).load(R.drawable.group).into(imageView);
            }
        }
        ((TextView) viewHolder.getView(R.id.title)).setText(data.getFromUserName());
        View vline = viewHolder.getView(R.id.view_line);
        // Only the last row hides its divider. Both branches set the visibility because rows are
        // reused.
        if (position == itemMessages.size() - 1) {
            vline.setVisibility(View.GONE);
        } else {
            vline.setVisibility(View.VISIBLE);
        }
        View outView = viewHolder.getView(R.id.rl_out);
        // The position is stored in the tag so that a listener attached once reports the row's
        // current position, not the position from its first bind.
        outView.setTag(position);
        deleteView.setTag(position);
        //滑动菜单按钮
        if (!deleteView.hasOnClickListeners()) {
            deleteView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (null != mDeleteClickListener) {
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
                        onOutClickClickLister.onOutClickClick(view, (int) view.getTag());
                    }
                }
            });
            Log.i(TAG, "没有点击事件");
        } else {
            Log.i(TAG, "有点击事件了");
        }
        // Image messages show fixed placeholder text instead of their content.
        if (data.getContentType().equals("IMAGE")) {
            ((GifTextView) viewHolder.getView(R.id.textview_bottom)).setText("[图片消息]");
        } else {
            ((GifTextView) viewHolder.getView(R.id.textview_bottom)).setSpanText(handler, data.getMessageContent(),
                    false);
        }
        // When the time is empty, the time view is not set.
        if (!TextUtils.isEmpty(data.getMsgTime())) {
            ((TextView) viewHolder.getView(R.id.textview_right)).setText(SysUtils.LongFormatTime(data.getMsgTime()));
        }
        // The string "0" hides the badge. Any other value must be an integer or parseInt throws. A
        // count of 42 shows "42", and 150 shows "99+".
        if (data.getUnreadMsgCount().equals("0")) {
            ((RelativeLayout) viewHolder.getView(R.id.rl_circle)).setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(data.getUnreadMsgCount()) < 100) {
                ((RelativeLayout) viewHolder.getView(R.id.rl_circle)).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.getView(R.id.textview_count)).setText(data.getUnreadMsgCount());
            } else {
                ((RelativeLayout) viewHolder.getView(R.id.rl_circle)).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.getView(R.id.textview_count)).setText("99+");
            }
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

    /**
     * The position passed is the tag value from the row's most recent bind.
     */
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

    //未读
    public void setOnReadClickListener(OnReadClickLister onReadClickListener) {
        this.mReadClickListener = onReadClickListener;
    }

    public interface OnReadClickLister {
        void onReadClick(View view, int position);
    }

    //+
    public void setOnAddClickListener(OnAddClickLister onAddClickListener) {
        this.onAddClickLister = onAddClickListener;
    }

    public interface OnAddClickLister {
        void onAddClick(View view, int position);
    }

    //-
    public void setOnMinusClickLister(OnMinusClickLister onMinusClickListener) {
        this.onMinusClickLister = onMinusClickListener;
    }

    public interface OnMinusClickLister {
        void onMinusClick(View view, int position);
    }

    //选择
    public void setOnCheckClickLister(OnCheckClickLister onCheckClickLister) {
        this.onCheckClickLister = onCheckClickLister;
    }

    public interface OnCheckClickLister {
        void onCheckClick(View view, int position);
    }
}
