package com.calnotix.chatui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calnotix.chatui.adapter.holder.ChatAcceptViewHolder;
import com.calnotix.chatui.adapter.holder.ChatSendViewHolder;
import com.calnotix.chatui.enity.MessageInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Chat rows: received messages (type 1) on the left, sent ones (type 2) on the right. The click
 * listener must be added before the first rows are built, since each holder keeps the one it got.
 */
public class ChatAdapter extends RecyclerArrayAdapter<MessageInfo> {

    private onItemClickListener onItemClickListener;
    private final Handler handler = new Handler();

    public ChatAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ChatAcceptViewHolder(parent, onItemClickListener, handler);
        }
        return new ChatSendViewHolder(parent, onItemClickListener, handler);
    }

    @Override
    public int getViewType(int position) {
        return getItem(position).getType();
    }

    public void addItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onHeaderClick(int position);

        void onImageClick(View view, int position);

        void onVoiceClick(ImageView imageView, int position);

        void onResumeClick(int position, String resumeJson);

        void onOrderClick(int position, String orderJson);

        void onMingPianClick(int position, String vcInfo);

        void onGoodsClick(int position, String goodsJson);
    }
}
