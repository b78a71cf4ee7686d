/*
 * Connects the activity's @BindView fields to views in an inflated layout: the constructor finds
 * each view by id and stores it in the matching field, and unbind sets every field back to null.
 * The single-argument constructor searches the window's decor view, so it must run after the
 * layout is set. A missing id or a wrong view type makes the lookup throw, naming the field in the
 * message. unbind can run only once per instance.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VBtcPropertyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private VBtcPropertyActivity target;

  public VBtcPropertyActivity_ViewBinding(VBtcPropertyActivity target) {
    // Uses the activity's whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public VBtcPropertyActivity_ViewBinding(VBtcPropertyActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so no type check applies to this field or nodata_img;
    // the other lookups also check the class.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.property_title = Utils.findRequiredViewAsType(source, R.id.property_title, "field 'property_title'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.totalIncrease_tv = Utils.findRequiredViewAsType(source, R.id.totalIncrease, "field 'totalIncrease_tv'", TextView.class);
    target.soldout_usdc_btn = Utils.findRequiredViewAsType(source, R.id.soldout_usdc_btn, "field 'soldout_usdc_btn'", Button.class);
    target.trade_currency_btn = Utils.findRequiredViewAsType(source, R.id.trade_currency_btn, "field 'trade_currency_btn'", Button.class);
    target.takeout_usdc_btn = Utils.findRequiredViewAsType(source, R.id.takeout_usdc_btn, "field 'takeout_usdc_btn'", Button.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activi_record_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nodata_img = Utils.findRequiredView(source, R.id.nodata_img, "field 'nodata_img'");
    target.holdNumber_tv = Utils.findRequiredViewAsType(source, R.id.holdNumber, "field 'holdNumber_tv'", TextView.class);
    target.upAndDown24Hours_tv = Utils.findRequiredViewAsType(source, R.id.upAndDown24Hours, "field 'upAndDown24Hours_tv'", TextView.class);
    target.holdCost_tv = Utils.findRequiredViewAsType(source, R.id.holdCost, "field 'holdCost_tv'", TextView.class);
    target.allocation_tv = Utils.findRequiredViewAsType(source, R.id.allocation, "field 'allocation_tv'", TextView.class);
    target.holdon_data = Utils.findRequiredViewAsType(source, R.id.holdon_data, "field 'holdon_data'", TextView.class);
  }

  @Override
  public void unbind() {
    VBtcPropertyActivity target = this.target;
    // A second unbind throws instead of silently clearing a target that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the view references, so views are no longer reachable through the
    // activity after unbind.
    target.imagebtn_back = null;
    target.property_title = null;
    target.share = null;
    target.totalIncrease_tv = null;
    target.soldout_usdc_btn = null;
    target.trade_currency_btn = null;
    target.takeout_usdc_btn = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.nodata_img = null;
    target.holdNumber_tv = null;
    target.upAndDown24Hours_tv = null;
    target.holdCost_tv = null;
    target.allocation_tv = null;
    target.holdon_data = null;
  }
}
