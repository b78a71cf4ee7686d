/*
 * Connects TradeRecordDetailActivity's thirteen view fields to views in its layout by id, and
 * clears them again in unbind. The header image, progress list, back button and every text view
 * that callBackgetDetail writes to are bound here, so those views must all exist in
 * activity_trade_record_detail.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class TradeRecordDetailActivity_ViewBinding implements Unbinder {
  private TradeRecordDetailActivity target;

  public TradeRecordDetailActivity_ViewBinding(TradeRecordDetailActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredViewAsType fails if source lacks the id or the view is
   * not of the given class. The quoted field name in each call shows which binding failed.
   */
  public TradeRecordDetailActivity_ViewBinding(TradeRecordDetailActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.headimag_circlview = Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", CircleImageView.class);
    // The field mRecyclerView is bound to the id chuli_mRecyclerView, so renaming either side
    // means changing this line too.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chuli_mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.trade_money_type = Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
    target.order_creat_time = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
    target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
    target.paytype_name_show = Utils.findRequiredViewAsType(source, R.id.paytype_name_show, "field 'paytype_name_show'", TextView.class);
    target.payment_account_tv = Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);
    target.trade_desc_show = Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
    target.trade_status_show = Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
    target.ziduan_down_tv = Utils.findRequiredViewAsType(source, R.id.ziduan_down_tv, "field 'ziduan_down_tv'", TextView.class);
    target.pay_amount_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'pay_amount_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeRecordDetailActivity target = this.target;
    // target doubles as the bound/unbound flag. It is nulled before the fields, so a second unbind
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so activity code that touches these views later
    // would meet null references.
    target.imagebtn_back = null;
    target.headimag_circlview = null;
    target.mRecyclerView = null;
    target.detail_title_tv = null;
    target.trade_money_type = null;
    target.order_creat_time = null;
    target.orderid_show_tv = null;
    target.paytype_name_show = null;
    target.payment_account_tv = null;
    target.trade_desc_show = null;
    target.trade_status_show = null;
    target.ziduan_down_tv = null;
    target.pay_amount_tv = null;
  }
}
