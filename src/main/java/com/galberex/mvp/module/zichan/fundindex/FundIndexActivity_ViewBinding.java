/*
 * Butter Knife binding for FundIndexActivity. It looks up the list, back button, count text,
 * investment row and refresh layout by id and assigns them to the activity's fields. unbind nulls
 * them all again.
 */
package com.galberex.mvp.module.zichan.fundindex;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class FundIndexActivity_ViewBinding implements Unbinder {
  private FundIndexActivity target;

  public FundIndexActivity_ViewBinding(FundIndexActivity target) {
    // The one-argument form searches the whole window's decor view for these ids.
    this(target, target.getWindow().getDecorView());
  }

  public FundIndexActivity_ViewBinding(FundIndexActivity target, View source) {
    this.target = target;

    target.rvFundIndex = Utils.findRequiredViewAsType(source, R.id.rv_fund_index, "field 'rvFundIndex'", RecyclerView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
    target.tvDtCount = Utils.findRequiredViewAsType(source, R.id.tv_fund_index_dt, "field 'tvDtCount'", TextView.class);
    target.llDt = Utils.findRequiredViewAsType(source, R.id.ll_fund_index_dt, "field 'llDt'", LinearLayout.class);
    target.srlFundIndex = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srlFundIndex'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FundIndexActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFundIndex = null;
    target.ibBack = null;
    target.tvDtCount = null;
    target.llDt = null;
    target.srlFundIndex = null;
  }
}
