/*
 * Binds the upper buy/sell fragment's refresh layout and plain RecyclerView from its inflated
 * view, and clears them again on unbind.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class Buy_Sell_UpperFragment_ViewBinding implements Unbinder {
  private Buy_Sell_UpperFragment target;

  public Buy_Sell_UpperFragment_ViewBinding(Buy_Sell_UpperFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or the wrong view type fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Buy_Sell_UpperFragment target = this.target;
    // Unbinding twice throws, since the first call has already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
