/*
 * Shows a work-order conversation as chat bubbles in a multi-type list. Each WorkOrderDetailBean
 * is classed as sent or received by comparing its uid with the logged-in user's uid, which picks
 * the layout, and the same test chooses whether the bubble shows the complaint text or the reply.
 * For every row, convert fills in the text and time, then decides whether the timestamp is visible
 * by comparing the row's create time with the previous row's.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.galberex.R;
import com.galberex.mvp.module.bean.WorkOrderDetailBean;
import com.galberex.mvp.module.chat.bean.MsgSendStatus;
import com.galberex.utils.SysUtils;
import com.galberex.utils.UserInfoUtils;

import java.text.ParseException;
import java.util.List;

/**
 * 功能： umiKefu詳情的多布局Adapter
 */

public class UmiKefuChatAdapter extends BaseQuickAdapter<WorkOrderDetailBean, BaseViewHolder> {
    private static final int SEND_TEXT = R.layout.item_text_send;
    private static final int RECEIVE_TEXT = R.layout.item_text_receive;

    private static final int TYPE_SEND_TEXT = 1;
    private static final int TYPE_RECEIVE_TEXT = 2;

    public UmiKefuChatAdapter(Context context, List<WorkOrderDetailBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<WorkOrderDetailBean>() {
            @Override
            protected int getItemType(WorkOrderDetailBean chatMsg) {
                // An item counts as sent only when its uid equals the current user's uid; every
                // other uid uses the receive layout.
                return chatMsg.getUid().equals(UserInfoUtils.getUserUid()) ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(TYPE_SEND_TEXT, SEND_TEXT)
                .registerItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderDetailBean item) {
        // Content runs first and writes the time text; setTimeVisible then only toggles that same
        // view's visibility.
        setContent(helper, item);
        setTimeVisible(helper, item);
    }

    private void setStatus(BaseViewHolder helper, WorkOrderDetailBean item) {
        MsgSendStatus status = MsgSendStatus.SENT;

        if (item.getUid().equals(UserInfoUtils.getUserUid())) {
            if (status == MsgSendStatus.SENDING) {
                helper.setVisible(R.id.chat_item_progress, true).setVisible(R.id.chat_item_fail, false);
            } else if (status == MsgSendStatus.FAILED) {
                helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, true);
            } else if (status == MsgSendStatus.SENT) {
                helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, false);
            }
        }
    }

    private void setTimeVisible(BaseViewHolder helper, WorkOrderDetailBean item) {
        View timeView = helper.getView(R.id.item_tv_time);
        // The first row always shows its time, since it has no earlier row to compare with.
        if (helper.getAdapterPosition() == 0) {
            timeView.setVisibility(View.VISIBLE);
        } else {
            String time1 = item.getCreate_time();
            String time2 = getData().get(helper.getAdapterPosition() - 1).getCreate_time();

            // For example, a row created 45 seconds after the row above differs by more than 30
            // seconds and shows its time, while one 10 seconds later hides it.
            if (getDuration(time1, time2)) {
                timeView.setVisibility(View.VISIBLE);
            } else {
                timeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 两个时间相差是否大于30秒
     */
    private boolean getDuration(String time1, String time2) {
        long m = 30 * 1000;
        long l1, l2;
        try {
            l1 = SysUtils.stringToLong(time1);
            l2 = SysUtils.stringToLong(time2);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable time counts as no gap, so the timestamp is hidden.
            return false;
        }
        // Only a later current time counts; if time1 is earlier than time2 the difference is
        // negative and the result is false.
        return l1 - l2 > m;
    }

    private void setContent(BaseViewHolder helper, WorkOrderDetailBean item) {

        if (item.getUid().equals(UserInfoUtils.getUserUid())) {

            helper.setText(R.id.chat_item_content_text, item.getComplaints_content());
        } else {
            helper.setText(R.id.chat_item_content_text, item.getDispose_opinion());
        }
        helper.setText(R.id.item_tv_time, item.getCreate_time());
    }
}
