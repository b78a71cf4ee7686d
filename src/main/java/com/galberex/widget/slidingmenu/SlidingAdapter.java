/*
 * Shows a list of HomeChatBean chats in the item_sliding layout by overriding the base adapter's
 * onBindData for each row. A bind clears and sets the avatar, sets the name, description, last
 * message and send time, and picks the read dot. It then installs new delete, mark and row click
 * handlers that capture that row's bean. Callers register one listener per action through the
 * setters, and a click whose listener is null does nothing. The static time helper turns a
 * send_time string into a weekday label plus hour and minute.
 */
package com.galberex.widget.slidingmenu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galberex.R;
import com.galberex.comm.bean.Constant;
import com.galberex.mvp.bean.HomeChatBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SlidingAdapter extends SlidingBaseRecyclerViewAdapter<HomeChatBean> {
    private Context context;
    private List<HomeChatBean> itemChatBean;
    private String TAG = "SlidingAdapter";
    /**
     * Set inside the row click handler from the clicked bean just before it goes to the out-click
     * listener; being a field, its value persists from one click to the next.
     */
    private String receive_phone = "";
    /**
     * Listener fields start null and change only through the setters; each click handler checks
     * its own field first, so an action with no listener is ignored.
     */
    private OnDeleteClickLister mDeleteClickListener;
    private OnAddClickLister onAddClickLister;
    private OnMinusClickLister onMinusClickLister;
    private OnCheckClickLister onCheckClickLister;
    private OnOutClickClickLister onOutClickClickLister;
    private OnMarkClickLister mMarkClickListener;

    // set your listener
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position, String id);
    }

    public interface OnOutClickClickLister {
        void onOutClickClick(View view, int position,String id,String icon,String name,String receiver_phone,String sender_phone);
    }

    public interface OnMarkClickLister {
        void onMarkClick(View view, int position, String id);
    }

    public interface OnAddClickLister {
        void onAddClick(View view, int position);
    }

    public interface OnMinusClickLister {
        void onMinusClick(View view, int position);
    }

    public interface OnCheckClickLister {
        void onCheckClick(View view, int position);
    }

    public SlidingAdapter(Context context, List<HomeChatBean> itemChatBean) {
        super(context, itemChatBean, R.layout.item_sliding);
        this.context = context;
        this.itemChatBean = itemChatBean;
    }

    /**
     * Looks up the row in the list the constructor received; an index outside it throws
     * IndexOutOfBoundsException from List.get.
     */
    public HomeChatBean getData(int i) {
        return itemChatBean.get(i);
    }

    /**
     * Hands back the adapter's own list, not a copy, so changes made through it change what the
     * adapter holds; only a null list yields a new, detached empty one.
     */
    public List<HomeChatBean> getDataAll() {
        if (itemChatBean == null) {
            return new ArrayList<>();
        }
        return itemChatBean;
    }

    /**
     * Views come from the holder's per-id cache, so rebinding a reused row does not search its
     * layout again; position is what the click tags store.
     */
    @Override
    protected void onBindData(final SlidingRecyclerViewHolder viewHolder, final HomeChatBean chatBean, int position) {
        //关联
        View ll_out = viewHolder.getView(R.id.ll_out);
        View tv_delete = viewHolder.getView(R.id.tv_delete);
        View tv_mark = viewHolder.getView(R.id.tv_mark);
        CircleImageView imageview_chat_man = (CircleImageView) viewHolder.getView(R.id.imageview_chat_man);
        TextView textview_chatman_name = (TextView) viewHolder.getView(R.id.textview_chatman_name);
        TextView textview_chat_desc = (TextView) viewHolder.getView(R.id.textview_chat_desc);
        TextView textview_chat_content = (TextView) viewHolder.getView(R.id.textview_chat_content);
        TextView creat_time_data = (TextView) viewHolder.getView(R.id.creat_time_data);
        //赋值
        ll_out.setTag(position);
        // These tags, and the one on ll_out above, hold the bound position; the click handlers
        // read it back with an Integer cast, so no other kind of tag may be stored on these views.
        tv_delete.setTag(position);
        tv_mark.setTag(position);
        // A recycled row drops the avatar of the chat it showed before.
        Glide.with(context).clear(imageview_chat_man);
        imageview_chat_man.setImageDrawable(null);
        // Rows whose sender_phone equals "10000" get a fixed local image, no last-message text and
        // a description chosen by send_type; other rows load the sender's avatar. getSender_phone
        // and getSend_type are called here with no null check, so both must be set.
        if(chatBean.getSender_phone().equals("10000")){
            imageview_chat_man.setBackgroundResource(R.mipmap.galberex_chat);
            textview_chatman_name.setText(chatBean.getName());
            creat_time_data.setText(time(chatBean.getSend_time()));
            //1.充值单笔 2.联商充值 3.提现 4.出售USDC 5.购入理财 6.购入USDC 7.出售理财 8.实名认证完成 9.实名认证失败 10:推广奖励 11:会员到期提醒
            //12:理财转入到账提醒 13:理财赎回到账提醒 14:推广提现到账提醒 15:理财收益到账提醒
            if(chatBean.getSend_type().equals("1")){
                textview_chat_desc.setText(R.string.cz_usds);
            }else if (chatBean.getSend_type().equals("2")){
                textview_chat_desc.setText(R.string.lianshang_recharge);
            }else if (chatBean.getSend_type().equals("3")){
                // Types 3, 5 and 7 append the piece of last_msg between its first and second
                // underscore (index 1), with a space for type 5; a last_msg of "x_12.5" appends
                // "12.5". last_msg needs at least one underscore for index 1 to exist.
                String[] strings = chatBean.getLast_msg().split("_");
                textview_chat_desc.setText(context.getResources().getString(R.string.tixian)+strings[1]);
            }else if (chatBean.getSend_type().equals("4")){
                textview_chat_desc.setText(R.string.soldout_usdc);
            }else if (chatBean.getSend_type().equals("5")){
                String[] strings = chatBean.getLast_msg().split("_");
                textview_chat_desc.setText(context.getResources().getString(R.string.buyinto_single)+" "+strings[1]);
            }else if (chatBean.getSend_type().equals("6")){
                textview_chat_desc.setText(R.string.buyinto_usdc_order);
            }else if (chatBean.getSend_type().equals("7")){
                String[] strings = chatBean.getLast_msg().split("_");
                textview_chat_desc.setText(context.getResources().getString(R.string.sold_out)+strings[1]);
            }else if (chatBean.getSend_type().equals("8")){
                textview_chat_desc.setText(R.string.shiming_renzheng_ok);
            }else if (chatBean.getSend_type().equals("9")){
                textview_chat_desc.setText(R.string.shiming_renzheng_no);
            }else if (chatBean.getSend_type().equals("10")){
                textview_chat_desc.setText(R.string.sys_jiangli);
            }else if (chatBean.getSend_type().equals("11")){
                textview_chat_desc.setText(R.string.huiyuan_daoqi_tixing);
            }else if (chatBean.getSend_type().equals("12")){
                String[] strings = chatBean.getLast_msg().split("_");
                // Types 12, 13 and 15 append index 0, the piece before the first underscore, which
                // is the whole of last_msg when it has no underscore; type 14 shows its label
                // alone.
                textview_chat_desc.setText(context.getResources().getString(R.string.licaizr)+strings[0]);
            }else if (chatBean.getSend_type().equals("13")){
                String[] strings = chatBean.getLast_msg().split("_");
                textview_chat_desc.setText(context.getResources().getString(R.string.licaish)+strings[0]);
            }else if (chatBean.getSend_type().equals("14")){
                String[] strings = chatBean.getLast_msg().split("_");
                textview_chat_desc.setText(context.getResources().getString(R.string.txusds));
            }else if (chatBean.getSend_type().equals("15")){
                String[] strings = chatBean.getLast_msg().split("_");
                textview_chat_desc.setText(context.getResources().getString(R.string.licai_shdz)+strings[0]);
            }
        }else{
            // A null or empty avatar gets the default head image as a background, while the
            // drawable stays null from the clear above.
            if(TextUtils.isEmpty(chatBean.getAvatar())){
                imageview_chat_man.setBackgroundResource(R.mipmap.moren_headimag2);
            }else{
                // Placeholder and error show the same image, DiskCacheStrategy.RESOURCE keeps only
                // the decoded, transformed result on disk, and dontAnimate skips the fade.
                // thumbnail first shows a copy scaled by Constant.THUMB_PER until the full image
                // arrives.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.zhanweitu)
                        .error(R.mipmap.zhanweitu)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate();
                Glide.with(context)
                        .load(chatBean.getAvatar())
                        .apply(options)
                        .thumbnail(Constant.THUMB_PER.floatValue()).into(imageview_chat_man);
            }
            textview_chatman_name.setText(chatBean.getName());
            // Only send_type 1 and 2 set a description in this branch; an empty or other value
            // leaves the text the reused view already had.
            if (!TextUtils.isEmpty(chatBean.getSend_type()) && chatBean.getSend_type().equals("1") ) {
                textview_chat_desc.setText(context.getResources().getString(R.string.home_zhuanzhang));
            } else if (!TextUtils.isEmpty(chatBean.getSend_type()) && chatBean.getSend_type().equals("2")) {
                textview_chat_desc.setText(context.getResources().getString(R.string.push_tr)+" ");
            }
            textview_chat_content.setText(chatBean.getLast_msg());
            // Only this branch sets the last-message text and its color.
            textview_chat_content.setTextColor(Color.parseColor("#ACBAC4"));
            creat_time_data.setText(time(chatBean.getSend_time()));
        }

        // The listeners are set again on every bind, so a click acts on the row shown now. The
        // position still comes from the tag set on each bind.
        //删除
        tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null)
                    mDeleteClickListener.onDeleteClick(v, (Integer) v.getTag(),chatBean.getId());
            }
        });
        //置顶
        tv_mark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mMarkClickListener != null)
                    mMarkClickListener.onMarkClick(v, (Integer) v.getTag(),chatBean.getId());
            }
        });

        // Like delete and mark, this listener is replaced on every bind.
        ll_out.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onOutClickClickLister != null){
                    // The user's own phone is read from the stored user info JSON on every click.
                    // Whichever of sender and receiver differs from it becomes receive_phone, and
                    // if both differ the receiver wins because it is assigned last. With my_tel A,
                    // sender B and receiver A, receive_phone is B; with sender B and receiver C,
                    // it is C.
                    JSONObject jsonObject = JSONObject.parseObject(AuthPreferences.getUserInfo());
                    String my_tel = jsonObject.getString("phone");
                    if (!chatBean.getSender_phone().equals(my_tel)){
                        receive_phone = chatBean.getSender_phone();
                    }
                    if (!chatBean.getReceiver_phone().equals(my_tel)){
                        receive_phone = chatBean.getReceiver_phone();
                    }
                    // Passes the tag position, the bean's id, avatar and name, the phone chosen
                    // above and the raw sender phone, in that order.
                    onOutClickClickLister.onOutClickClick(v, (Integer) v.getTag(),chatBean.getId(),chatBean.getAvatar(),chatBean.getName(),receive_phone,chatBean.getSender_phone());
                }

            }
        });

    //0：未读 1：已读
        if(chatBean.getStatus().equals("0")){
            // Status 0 gives the dot the green circle and 1 the white one; getStatus must not be
            // null, and any other value leaves the background the reused view had.
            TextView textView1 = (TextView) viewHolder.getView(R.id.green_dot);
            textView1.setBackgroundResource(R.drawable.bg_circle_grenn);
        }else if(chatBean.getStatus().equals("1")){
            TextView textView1 = (TextView) viewHolder.getView(R.id.green_dot);
            textView1.setBackgroundResource(R.drawable.bg_circle_white);
        }

    }

    /**
     * Each setter replaces the single stored listener of its kind; passing null turns that action
     * off, since the handlers test for null.
     */
    public void setOnOutClickListener(OnOutClickClickLister onOutClickListener) {
        this.onOutClickClickLister = onOutClickListener;
    }
    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickListener) {
        this.mDeleteClickListener = onDeleteClickListener;
    }

    public void setOnMarkClickListener(OnMarkClickLister onMarkClickLister) {
        this.mMarkClickListener = onMarkClickLister;
    }

    public void setOnAddClickListener(OnAddClickLister onAddClickLister) {
        this.onAddClickLister = onAddClickLister;
    }

    public void setOnMinusClickLister(OnMinusClickLister onMinusClickLister) {
        this.onMinusClickLister = onMinusClickLister;
    }

    public void setOnCheckClickLister(OnCheckClickLister onCheckClickLister) {
        this.onCheckClickLister = onCheckClickLister;
    }


    /**
     * Parses time as yyyy-MM-dd HH:mm:ss in the default locale and time zone, and returns a
     * weekday label, a space, then the time formatted as " HH:mm", which carries its own leading
     * space. A message sent at 09:05 on a Monday gives the Monday label, two spaces and 09:05; the
     * date itself is dropped.
     */
    private static String time(String time)
    {
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        try
        {
            // DateFormat.parse reads from the start of the string and ignores any text after the
            // seconds.
            date = format.parse(time);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        SimpleDateFormat formatter = new SimpleDateFormat(" HH:mm");
        String s = formatter.format(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        String weekString = "";
        // The default case covers Calendar.SATURDAY.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY: {
                weekString = "周日";
                break;
            }
            case Calendar.MONDAY: {
                weekString = "周一";
                break;
            }
            case Calendar.TUESDAY: {
                weekString = "周二";
                break;
            }
            case Calendar.WEDNESDAY: {
                weekString = "周三";
                break;
            }
            case Calendar.THURSDAY: {
                weekString = "周四";
                break;
            }
            case Calendar.FRIDAY: {
                weekString = "周五";
                break;
            }
            default: {
                weekString = "周六";
                break;
            }
        }
        return weekString + " "+ s ;
    }
}
