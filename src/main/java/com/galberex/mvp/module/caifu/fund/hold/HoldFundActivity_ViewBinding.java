/*
 * Connects HoldFundActivity's fields to the views in its layout and releases them again, under the
 * Butter Knife Unbinder contract. The constructor finds each view by resource id under a root view
 * and casts it where the field needs a specific widget type. The activity reads these fields from
 * initView onward. unbind nulls the same fields and drops the target, so it must run once and only
 * after construction. Each field and id pair here must match a field on HoldFundActivity and an id
 * in its layout.
 */
package com.galberex.mvp.module.caifu.fund.hold;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class HoldFundActivity_ViewBinding implements Unbinder {
  private HoldFundActivity target;

  public HoldFundActivity_ViewBinding(HoldFundActivity target) {
    // The decor view is the root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HoldFundActivity_ViewBinding(HoldFundActivity target, View source) {
    this.target = target;

    // If any id is missing from the layout or has the wrong view type, construction throws, and
    // the quoted text names the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dt_detail_title, "field 'tvTitle'", TextView.class);
    target.ibBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'ibBack'");
    target.tvHoldAmount = Utils.findRequiredViewAsType(source, R.id.tv_fund_hold_amount, "field 'tvHoldAmount'", TextView.class);
    target.tvBuyProid = Utils.findRequiredViewAsType(source, R.id.tv_fund_buy_proid, "field 'tvBuyProid'", TextView.class);
    target.tvHaveShare = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_share, "field 'tvHaveShare'", TextView.class);
    target.tvHoldBenifit = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_benifit, "field 'tvHoldBenifit'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_fund_position_cost, "field 'tvCost'", TextView.class);
    target.tvBefinitRate = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_benifit_rate, "field 'tvBefinitRate'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_fund_buy, "field 'tvBuy'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_fund_sell, "field 'tvSell'", TextView.class);
    target.rvFundHistory = Utils.findRequiredViewAsType(source, R.id.rv_fund_detail, "field 'rvFundHistory'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.hold_fund_netvalue = Utils.findRequiredViewAsType(source, R.id.hold_fund_netvalue, "field 'hold_fund_netvalue'", TextView.class);
    // The refresh layout is bound here like the others, so mRefreshLayout is ready before initView
    // sets its listeners.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HoldFundActivity target = this.target;
    // Rejects a second unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the activity drop its view references after unbinding.
    target.tvTitle = null;
    target.ibBack = null;
    target.tvHoldAmount = null;
    target.tvBuyProid = null;
    target.tvHaveShare = null;
    target.tvHoldBenifit = null;
    target.tvCost = null;
    target.tvBefinitRate = null;
    target.tvBuy = null;
    target.tvSell = null;
    target.rvFundHistory = null;
    target.notdata_ly = null;
    target.hold_fund_netvalue = null;
    target.mRefreshLayout = null;
  }
}
