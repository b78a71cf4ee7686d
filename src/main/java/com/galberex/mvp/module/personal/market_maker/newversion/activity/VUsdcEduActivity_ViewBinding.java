/*
 * Connects VUsdcEduActivity's view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root, and the two-argument constructor looks up each id and casts it to the field's type. unbind
 * nulls every field it set and may run once only.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VUsdcEduActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private VUsdcEduActivity target;

  public VUsdcEduActivity_ViewBinding(VUsdcEduActivity target) {
    // Uses the decor view so that every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VUsdcEduActivity_ViewBinding(VUsdcEduActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the error.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.usable_usdc_tv = Utils.findRequiredViewAsType(source, R.id.usable_usdc_tv, "field 'usable_usdc_tv'", TextView.class);
    target.balance_show_tv = Utils.findRequiredViewAsType(source, R.id.balance_show_tv, "field 'balance_show_tv'", TextView.class);
    target.transfer_into_btn = Utils.findRequiredViewAsType(source, R.id.transfer_into_btn, "field 'transfer_into_btn'", Button.class);
    target.transfer_out_btn = Utils.findRequiredViewAsType(source, R.id.transfer_out_btn, "field 'transfer_out_btn'", Button.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activi_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VUsdcEduActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.usable_usdc_tv = null;
    target.balance_show_tv = null;
    target.transfer_into_btn = null;
    target.transfer_out_btn = null;
    target.llNodata = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
