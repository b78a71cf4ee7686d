/*
 * Connects each view field of VRewardDetailActivity to its view by id, and clears those fields
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches a given root. unbind can run only once.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VRewardDetailActivity_ViewBinding implements Unbinder {
  private VRewardDetailActivity target;

  public VRewardDetailActivity_ViewBinding(VRewardDetailActivity target) {
    // The decor view is the root of the activity's window, so every view in its layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VRewardDetailActivity_ViewBinding(VRewardDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.monthTotals = Utils.findRequiredViewAsType(source, R.id.monthTotals, "field 'monthTotals'", TextView.class);
    target.Totals = Utils.findRequiredViewAsType(source, R.id.Totals, "field 'Totals'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month_title, "field 'month'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total_title, "field 'total'", TextView.class);
  }

  @Override
  public void unbind() {
    VRewardDetailActivity target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.refreshLayout = null;
    target.imagebtn_back = null;
    target.monthTotals = null;
    target.Totals = null;
    target.month = null;
    target.total = null;
  }
}
