/*
 * Fills the nine view fields that VMarketMakerActivity reads directly from its layout, and nulls
 * them again on unbind. The one-argument constructor looks views up under the window's decor view,
 * so it must run after the content view is set. Each findRequiredViewAsType call throws if its id
 * is missing or the view is of another type, and the description string names the field in that
 * error.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VMarketMakerActivity_ViewBinding implements Unbinder {
  private VMarketMakerActivity target;

  public VMarketMakerActivity_ViewBinding(VMarketMakerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VMarketMakerActivity_ViewBinding(VMarketMakerActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.bankband_imagbtn = Utils.findRequiredViewAsType(source, R.id.bankband_imagbtn, "field 'bankband_imagbtn'", ImageView.class);
    target.sell_btn = Utils.findRequiredViewAsType(source, R.id.sell_btn, "field 'sell_btn'", Button.class);
    target.tran_btn = Utils.findRequiredViewAsType(source, R.id.tran_btn, "field 'tran_btn'", Button.class);
    target.usable_balance_tv = Utils.findRequiredViewAsType(source, R.id.usable_balance_tv, "field 'usable_balance_tv'", TextView.class);
    target.dj_assets = Utils.findRequiredViewAsType(source, R.id.dj_assets, "field 'dj_assets'", TextView.class);
    target.buy_btn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buy_btn'", Button.class);
    // The field name differs from the id here: mRefreshLayout comes from R.id.refreshLayout, and
    // mRecyclerView below comes from R.id.trade_recyclerView.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.trade_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VMarketMakerActivity target = this.target;
    // A second unbind throws, since the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.bankband_imagbtn = null;
    target.sell_btn = null;
    target.tran_btn = null;
    target.usable_balance_tv = null;
    target.dj_assets = null;
    target.buy_btn = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
