/*
 * Shows one list row per BSUpper record in a sliding-menu RecyclerView, with total, traded amount,
 * remainder and unit price. The hosting screen must call setSell_buy before rows bind, because
 * onBindData compares that tag. replaceData and addData change the shared list in place and then
 * notify the view. Taps on a row's delete button or on its body reach the host only through the
 * two listener interfaces, which carry the record's id and amounts.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galberex.R;
import com.galberex.mvp.module.personal.market_maker.newversion.bean.BSUpper;
import com.galberex.utils.SysUtils;
import com.galberex.widget.slidingmenu.SlidingBaseRecyclerViewAdapter;
import com.galberex.widget.slidingmenu.SlidingRecyclerViewHolder;

import java.util.List;

/***
 *   下半部
 */

public class ULSlidingAdapter extends SlidingBaseRecyclerViewAdapter<BSUpper> {
    /**
     * The same list object goes to the superclass constructor and stays here; addData and
     * replaceData change it in place and never swap it for another list.
     */
    List<BSUpper> data;
    private Context context;
    /**
     * Must be set through setSell_buy before any row binds, since onBindData calls equals on it.
     */
    private String sell_buy;

    public ULSlidingAdapter(Context context, List<BSUpper> data) {
        super(context, data, R.layout.item_b_a_s_layout);
        this.context = context;
        this.data=data;
    }
    public void addData(List<BSUpper> list) {
        data.addAll(list);
        // The start index is the size after appending minus the added count; with 10 rows and 5
        // added, rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(data.size() - list.size(), list.size());
        notifyDataSetChanged();
    }

    public void setSell_buy(String sell_buy) {
        this.sell_buy = sell_buy;
    }
    public void replaceData(List<BSUpper> list) {
        // Without this identity check, passing the adapter's own list would clear it before
        // addAll, leaving it empty.
        if (data!=list){
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    protected void onBindData(final SlidingRecyclerViewHolder holder, final BSUpper bean, int position) {
        TextView unumber = holder.getView(R.id.unumber);
        TextView time = holder.getView(R.id.time);
        TextView rest = holder.getView(R.id.rest);
        TextView unitprice= holder.getView(R.id.unitprice);
        TextView tv_delete= holder.getView(R.id.tv_delete);
        LinearLayout out_layout= holder.getView(R.id.out_layout);

        // Both known tags format these two views the same way; any other tag leaves them with
        // whatever text the recycled view already had.
        if(sell_buy.equals("买入")){
            unumber.setText(context.getResources().getString(R.string.zongedollar)+ SysUtils.twoNumber(Double.valueOf(bean.getUnumber())));
            time.setText(context.getResources().getString(R.string.ym)+SysUtils.twoNumber(Double.valueOf(bean.getBought())));

        }else if(sell_buy.equals("卖出")){
            unumber.setText(context.getResources().getString(R.string.zongedollar)+SysUtils.twoNumber(Double.valueOf(bean.getUnumber())));
            time.setText(context.getResources().getString(R.string.ym)+ SysUtils.twoNumber(Double.valueOf(bean.getBought())));

        }
        // Remainder is unumber minus bought; unumber "100" with bought "30" gives 70.0, formatted
        // through SysUtils.twoNumber. Double.valueOf throws on a null or non-numeric string.
        double details1=Double.valueOf(bean.getUnumber())-Double.valueOf(bean.getBought());
        rest.setText(context.getResources().getString(R.string.sy)+SysUtils.twoNumber(details1));
        unitprice.setText(context.getResources().getString(R.string.single_price)+"¥"+SysUtils.twoNumber(Double.valueOf(bean.getUnitprice())));

        // Each bind replaces the listeners, so a recycled view always reports the record bound to
        // it last.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    // The raw strings are passed on; the listener works out the remainder itself.
                    mDeleteClickListener.onDeleteClick(bean.getId(),bean.getUnumber(),bean.getBought());
                }
            }
        });
        out_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOutClickClickLister!=null){
                    onOutClickClickLister.onOutClickClick(bean.getId(),bean.getOrderid());
                }
            }
        });

    }
    //点击进入
    private OnOutClickClickLister onOutClickClickLister;

    public interface OnOutClickClickLister {
        void onOutClickClick(String id,String orderid);
    }

    public void setOnOutClickListener(OnOutClickClickLister onOutClickClickLister) {
        this.onOutClickClickLister = onOutClickClickLister;
    }
    //删除
    private OnDeleteClickLister mDeleteClickListener;

    public interface OnDeleteClickLister {
        void onDeleteClick(String id,String unumber,String bought);
    }
    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

}
