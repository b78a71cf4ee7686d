/*
 * Binds the annotated view fields of VZSDetailActivity to views found by id in the layout, in the
 * form ButterKnife uses. Each lookup throws if its view is missing or has the wrong type, so all
 * eleven fields are set once the constructor returns. unbind sets those fields and the stored
 * target to null, and it throws if it is called a second time.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VZSDetailActivity_ViewBinding implements Unbinder {
  private VZSDetailActivity target;

  public VZSDetailActivity_ViewBinding(VZSDetailActivity target) {
    // Searches from the window's decor view, so it finds views only after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public VZSDetailActivity_ViewBinding(VZSDetailActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the exception message if this lookup fails.
    target.headimag_circlview = Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", CircleImageView.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.trade_money_type = Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
    target.trade_status_show = Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
    target.trade_desc_show = Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
    target.chuli_mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chuli_mRecyclerView, "field 'chuli_mRecyclerView'", RecyclerView.class);
    target.zrcp_tv = Utils.findRequiredViewAsType(source, R.id.zrcp_tv, "field 'zrcp_tv'", TextView.class);
    target.order_creat_time = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
    target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VZSDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the guard above.
    this.target = null;

    target.headimag_circlview = null;
    target.detail_title_tv = null;
    target.trade_money_type = null;
    target.trade_status_show = null;
    target.trade_desc_show = null;
    target.chuli_mRecyclerView = null;
    target.zrcp_tv = null;
    target.order_creat_time = null;
    target.orderid_show_tv = null;
    target.tv1 = null;
    target.imagebtn_back = null;
  }
}
