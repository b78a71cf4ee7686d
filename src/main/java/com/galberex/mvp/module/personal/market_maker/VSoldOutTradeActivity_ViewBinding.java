/*
 * Binds VSoldOutTradeActivity's annotated view fields to views found by resource id, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one accepts any root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when a required view is missing or has another type.
 * The binding keeps the activity in target until unbind.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VSoldOutTradeActivity_ViewBinding implements Unbinder {
  private VSoldOutTradeActivity target;

  public VSoldOutTradeActivity_ViewBinding(VSoldOutTradeActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VSoldOutTradeActivity_ViewBinding(VSoldOutTradeActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.soldout_btn_llayout = Utils.findRequiredViewAsType(source, R.id.soldout_btn_llayout, "field 'soldout_btn_llayout'", LinearLayout.class);
    target.useable_usdc_llayout = Utils.findRequiredViewAsType(source, R.id.useable_usdc_llayout, "field 'useable_usdc_llayout'", LinearLayout.class);
    target.buy_into_llayout = Utils.findRequiredViewAsType(source, R.id.buy_into_llayout, "field 'buy_into_llayout'", LinearLayout.class);
    target.soldout_num = Utils.findRequiredViewAsType(source, R.id.soldout_num, "field 'soldout_num'", TextView.class);
    target.usable_balance_tv = Utils.findRequiredViewAsType(source, R.id.usable_balance_tv, "field 'usable_balance_tv'", TextView.class);
    target.buyinto_num = Utils.findRequiredViewAsType(source, R.id.buyinto_num, "field 'buyinto_num'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.soldout_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VSoldOutTradeActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds its views after unbinding.
    target.imagebtn_back = null;
    target.soldout_btn_llayout = null;
    target.useable_usdc_llayout = null;
    target.buy_into_llayout = null;
    target.soldout_num = null;
    target.usable_balance_tv = null;
    target.buyinto_num = null;
    target.llNodata = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
