/*
 * Assigns each of BillDetailActivity's annotated view fields from its layout and clears them on
 * unbind. The single-argument constructor searches the window's decor view, so it finds the views
 * only once the layout has been placed in the window; the two-argument one accepts any root. Each
 * lookup is required and typed, so a missing id or a view of another class makes binding fail at
 * once.
 */
package com.galberex.mvp.module.caifu.fund.bil;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // headimag_circlview must be the CircleImageView widget and chuli_mRecyclerView a
    // RecyclerView, otherwise the typed lookup fails.
    target.headimag_circlview = Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", CircleImageView.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.trade_money_type = Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
    target.trade_status_show = Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
    target.trade_desc_show = Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
    target.chuli_mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chuli_mRecyclerView, "field 'chuli_mRecyclerView'", RecyclerView.class);
    target.order_creat_time = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
    target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.tvEnsureValue = Utils.findRequiredViewAsType(source, R.id.tv_ensure_net_value, "field 'tvEnsureValue'", TextView.class);
    target.tvEnsureCount = Utils.findRequiredViewAsType(source, R.id.tv_ensure_count_value, "field 'tvEnsureCount'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.headimag_circlview = null;
    target.detail_title_tv = null;
    target.trade_money_type = null;
    target.trade_status_show = null;
    target.trade_desc_show = null;
    target.chuli_mRecyclerView = null;
    target.order_creat_time = null;
    target.orderid_show_tv = null;
    target.imagebtn_back = null;
    target.tvEnsureValue = null;
    target.tvEnsureCount = null;
  }
}
