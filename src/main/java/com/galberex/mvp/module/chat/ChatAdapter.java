/*
 * Renders chat text messages in a list adapter, choosing the sent or the received layout by
 * whether the sender's phone equals the logged-in user's phone. Each bound row gets its text and
 * timestamp. The user's own messages also get a sending or failed indicator. The time label is
 * shown only on the first row, or when the gap from the previous row's time exceeds 30000.
 */
package com.galberex.mvp.module.chat;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.galberex.R;
import com.galberex.mvp.module.chat.bean.MsgSendStatus;
import com.galberex.mvp.module.chat.bean.TextMsgBody;
import com.galberex.utils.SysUtils;
import com.galberex.utils.UserInfoUtils;

import java.text.ParseException;
import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<com.galberex.mvp.module.chat.bean.TextMsgBody,BaseViewHolder> {

    /*接收*/
    private static final  int TYPE_RECEIVE_TEXT = 2;
    private static final  int RECEIVE_TEXT      = R.layout.item_text_receive;

    /*发送*/
    private static final  int TYPE_SEND_TEXT = 1;
    private static final  int SEND_TEXT      = R.layout.item_text_send;

    public ChatAdapter(Context context, List<com.galberex.mvp.module.chat.bean.TextMsgBody> data) {
        super(data);

        // The delegate picks the row type for each item, and the numeric types are then mapped to
        // layouts below, so both registrations must stay in step with the values returned here.
        setMultiTypeDelegate(new MultiTypeDelegate<com.galberex.mvp.module.chat.bean.TextMsgBody>() {
            @Override
            protected int getItemType(com.galberex.mvp.module.chat.bean.TextMsgBody textMsgBody) {
                boolean my = textMsgBody.getSender_phone().equals(UserInfoUtils.getUserphone());
                if (my) {
                    return TYPE_SEND_TEXT;
                } else {
                    return TYPE_RECEIVE_TEXT;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_SEND_TEXT, SEND_TEXT)
                .registerItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextMsgBody item) {
        setContent(helper, item);

        setStatus(helper, item);

        setTimeVisible(helper,item);
    }

    /**
     * Only the user's own messages touch the progress and fail views; a status other than the
     * three handled here leaves both views as they were.
     */
    private void setStatus(BaseViewHolder helper, TextMsgBody item) {
        MsgSendStatus sentStatus = item.getSentStatus();
        boolean my = item.getSender_phone().equals(UserInfoUtils.getUserphone());
        if(my) {
            if (sentStatus == MsgSendStatus.SENDING) {
                helper.setVisible(R.id.chat_item_progress, true).setVisible(R.id.chat_item_fail, false);
            } else if (sentStatus == MsgSendStatus.FAILED) {
                helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, true);
            } else if (sentStatus == MsgSendStatus.SENT) {
                helper.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, false);
            }
        }
    }

    /*控制时间的显示*/
    private void setTimeVisible(BaseViewHolder helper, TextMsgBody item) {
        View view = helper.getView(R.id.item_tv_time);
        // The first row has no earlier row to compare with, so its time is always shown.
        if (helper.getAdapterPosition() == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            TextMsgBody lastItem = getData().get(helper.getAdapterPosition() - 1);
            boolean duration = getDuration(item.getCreate_time(), lastItem.getCreate_time());
            if (duration) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Converts both time strings with SysUtils.stringToLong and reports whether the current time
     * is more than 30000 later than the previous one. For example, 100000 against 60000 gives
     * 40000, so the result is true. A parse failure returns false, which hides the time.
     */
    private boolean getDuration(String create_time, String create_time1) {
        try {
            long nowTime = SysUtils.stringToLong(create_time);
            long lastTime = SysUtils.stringToLong(create_time1);
            return nowTime - lastTime > 30000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*设置消息内容*/
    private void setContent(BaseViewHolder helper, TextMsgBody item) {
        // The time label is filled here for every row, and setTimeVisible then decides whether it
        // is shown.
        helper.setText(R.id.chat_item_content_text, item.getSend_detail()).setText(R.id.item_tv_time,item.getCreate_time());
    }
}
