package com.galberex.mvp.module.jiedian.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.module.jiedian.VOrderDetailRecActivity;
import com.galberex.mvp.module.jiedian.VOrderDetailTxActivity;
import com.galberex.mvp.module.jiedian.bean.OrderBean;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.SysUtils;

/**
 * 订单记录 / 订单搜索的列表, 与 VOrderFragment 的订单卡片相同
 */
public class OrderRecordAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public OrderRecordAdapter() {
        super(R.layout.order_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setBackgroundRes(R.id.pay_type, PayTypeUtils.findBeanByid(item.getPay_type()).getPaytype_pic());
        ImageView img = helper.getView(R.id.img);
        ImageView status = helper.getView(R.id.status);
        CardView root = helper.getView(R.id.root);
        switch (item.getPublic_private()) {
            case "0":
                status.setImageResource(R.drawable.ad_private);
                break;
            case "1":
                status.setImageResource(R.drawable.ad_public);
                break;
        }
        switch (item.getTrade_type()) {
            case "1":
                root.setCardBackgroundColor(Color.parseColor("#1A18BC9B"));
                helper.setText(R.id.number, mContext.getString(R.string.recharge) + " (" + item.getNick_name() + ")");
                img.setImageResource(R.drawable.right_green);
                break;
            case "2":
                root.setCardBackgroundColor(Color.parseColor("#1AF06151"));
                helper.setText(R.id.number, mContext.getString(R.string.tixian) + " (" + item.getNick_name() + ")");
                img.setImageResource(R.drawable.right_red);
                break;
        }
        helper.setText(R.id.price, SysUtils.twoNumber(item.getTrade_number()) + " USDs");
        helper.setText(R.id.money, "(" + Cur_SymUtils.findByCur(item.getLegal_tender()).getSybl() + SysUtils.twoNumber(item.getTrade_amount()) + ")");
        int state = 0;
        switch (item.getOthers()) {
            case "0":
                state = item.getTrade_type().equals("1") ? R.string.daifangxing : R.string.dfk;
                break;
            case "1":
                state = R.string.success;
                break;
            case "2":
                state = R.string.failure;
                break;
            case "3":
                state = item.getTrade_type().equals("1") ? 0 : R.string.ddfx;
                break;
        }
        helper.setText(R.id.type, state != 0 ? mContext.getString(state) : "");
        helper.setOnClickListener(R.id.root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, item.getTrade_type().equals("1")
                        ? VOrderDetailRecActivity.class : VOrderDetailTxActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
