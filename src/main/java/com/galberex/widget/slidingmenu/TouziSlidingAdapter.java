/*
 * Binds DingtouBean rows into the item_sliding_touzi layout by overriding the base adapter's
 * onBindData. Each bind rebuilds two label tables from string resources. It then fills an amount,
 * a type label and an image indexed by the bean's type, and a schedule or closed label chosen by
 * its state. Delete, mark and row clicks reach the registered listeners with the tag position. The
 * mark listener also gets the bean's state, and the mark button's text changes with that state.
 */
package com.galberex.widget.slidingmenu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;
import com.galberex.mvp.module.bean.DingtouBean;

import java.util.ArrayList;
import java.util.List;

public class TouziSlidingAdapter extends SlidingBaseRecyclerViewAdapter<DingtouBean> {
    private Context context;
    private List<DingtouBean> itemMyCarts;
    private String TAG = "TouziSlidingAdapter";
    private OnDeleteClickLister mDeleteClickListener;
    private OnAddClickLister onAddClickLister;
    private OnMinusClickLister onMinusClickLister;
    private OnCheckClickLister onCheckClickLister;
    private OnOutClickClickLister onOutClickClickLister;
    private OnMarkClickLister mMarkClickListener;

    // set your listener
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position,String id);
    }

    public interface OnOutClickClickLister {
        void onOutClickClick(View view, int position);
    }

    public interface OnMarkClickLister {
        /**
         * state is the bean's state as bound, so the listener can tell which way to switch the
         * row.
         */
        void onMarkClick(View view, int position,String id,int state);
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

    public TouziSlidingAdapter(Context context, List<DingtouBean> itemChatBean) {
        super(context, itemChatBean, R.layout.item_sliding_touzi);
        this.context = context;
        this.itemMyCarts = itemChatBean;
    }

    /**
     * Returns a row from the constructor's list; getDataAll hands back that same list, or a new
     * empty one when it is null.
     */
    public DingtouBean getData(int i) {
        return itemMyCarts.get(i);
    }

    public List<DingtouBean> getDataAll() {
        if (itemMyCarts == null) {
            return new ArrayList<>();
        }
        return itemMyCarts;
    }

    @Override
    protected void onBindData(final SlidingRecyclerViewHolder viewHolder, final DingtouBean chatBean, int position) {
        View ll_out = viewHolder.getView(R.id.ll_out);
        View tv_delete = viewHolder.getView(R.id.tv_delete);
        View tv_mark = viewHolder.getView(R.id.tv_mark);
        // tv_m is the same view as tv_mark, cast to TextView so its label can be set by state
        // below.
        TextView tv_m = (TextView)viewHolder.getView(R.id.tv_mark);
        ll_out.setTag(position);
        tv_delete.setTag(position);
        tv_mark.setTag(position);
        //1:一次性  2：每天一次 3：每周一次 4：每月一次 5，每月两次
        trade_type = new String[]{"0","" + context.getResources().getString(R.string.buy_into),
                "" + context.getResources().getString(R.string.sold_out),context.getResources().getString(R.string.onekey_group),
                context.getResources().getString(R.string.zhifu_xing),
                context.getResources().getString(R.string.pingtai_xing),
                context.getResources().getString(R.string.licai_xing),
                context.getResources().getString(R.string.yinsi_xing)};//购买方式
        // Both tables are rebuilt from resources on every bind and keep a "0" placeholder at index
        // 0, so bean values index them directly from 1: type 3 gives the onekey_group label and
        // timing 2 gives oneday_once.
        date_array = new String[]{"0","" + context.getResources().getString(R.string.only_once),
                "" + context.getResources().getString(R.string.oneday_once),
                "" + context.getResources().getString(R.string.oneweek_once),
                "" + context.getResources().getString(R.string.onemonth_oneday),
                "" +  context.getResources().getString(R.string.onemonth_15day)};

        // The listeners are set again on every bind, so a click acts on the row shown now. The
        // position is read from the tag at click time.
        //删除
        tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null)
                    mDeleteClickListener.onDeleteClick(v, (Integer) v.getTag(),chatBean.getId());
            }
        });
        //置顶或者是开启定投
        tv_mark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mMarkClickListener != null)
                    mMarkClickListener.onMarkClick(v, (Integer) v.getTag(),chatBean.getId(),chatBean.getState());
            }
        });
        ll_out.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onOutClickClickLister != null)
                    onOutClickClickLister.onOutClickClick(v, (Integer) v.getTag());
            }
        });

        // pic_type and trade_type share one index, so type must lie in 0 to 7, their length. Types
        // 3 to 7 pick an image, while 0 to 2 pass resource id 0, which removes the background.
        viewHolder.getView(R.id.imageview_shangp).setBackgroundResource(pic_type[chatBean.getType()]);
        TextView jine = (TextView)viewHolder.getView(R.id.textview_shangp_name);
        // The amount is shown as returned, after a dollar sign, with no number formatting.
        jine.setText("$" + chatBean.getMoney());
        TextView guige = (TextView)viewHolder.getView(R.id.textview_guige);
        guige.setText(trade_type[chatBean.getType()]);
        // State 0 shows the closed label in the schedule view and the opened label on the button.
        // State 1 shows the schedule from date_array, so timing must lie in 0 to 5, and puts the
        // closed label on the button. Other states leave both texts as the reused view had them.
        if(chatBean.getState() == 0){
            TextView week = (TextView)viewHolder.getView(R.id.week_days);
            week.setText(R.string.closed_str);
            tv_m.setText(context.getResources().getString(R.string.opened_str));
        }else if (chatBean.getState() == 1){
            TextView week = (TextView)viewHolder.getView(R.id.week_days);
            week.setText(date_array[chatBean.getTiming()]);
            tv_m.setText(context.getResources().getString(R.string.closed_str));
        }
    }
    /**
     * Field initializers run at construction, before any bind, so both string tables start empty
     * until the first onBindData fills them; pic_type never changes.
     */
    private String[] trade_type = new String[]{};//购买方式
    private int[] pic_type = new int[]{0,0,0, R.mipmap.yijianzuhe,R.mipmap.dingtou_xinren,R.mipmap.youxuanzhishu,R.mipmap.dingtou_mubiao,R.mipmap.yinsixing};

    private String[] date_array = new String[]{};

    /**
     * Each setter replaces the single stored listener of its kind; null turns that click off,
     * since the handlers test for null.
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

}
