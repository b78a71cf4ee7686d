/*
 * Butter Knife binding for the record detail screen. The two-argument constructor looks up each
 * bound view by id in the source view and assigns it to the matching field of the activity. unbind
 * sets those same fields back to null, so the activity no longer holds the views.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VXmbRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private VXmbRecordDetailActivity target;

  public VXmbRecordDetailActivity_ViewBinding(VXmbRecordDetailActivity target) {
    // Uses the window's decor view as the source, so lookups cover the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public VXmbRecordDetailActivity_ViewBinding(VXmbRecordDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, naming the field from the
    // description string in the message; the typed variant also fails when the view is not of the
    // given class.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.periods = Utils.findRequiredViewAsType(source, R.id.periods, "field 'periods'", TextView.class);
    target.buy_amount = Utils.findRequiredViewAsType(source, R.id.buy_amount, "field 'buy_amount'", TextView.class);
    target.buy_share = Utils.findRequiredViewAsType(source, R.id.buy_share, "field 'buy_share'", TextView.class);
    target.buy_netvalue = Utils.findRequiredViewAsType(source, R.id.buy_netvalue, "field 'buy_netvalue'", TextView.class);
    target.target_rate = Utils.findRequiredViewAsType(source, R.id.target_rate, "field 'target_rate'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.sell_share = Utils.findRequiredViewAsType(source, R.id.sell_share, "field 'sell_share'", TextView.class);
    target.sell_netvalue = Utils.findRequiredViewAsType(source, R.id.sell_netvalue, "field 'sell_netvalue'", TextView.class);
    target.sell_amount = Utils.findRequiredViewAsType(source, R.id.sell_amount, "field 'sell_amount'", TextView.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.trade_status_show = Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
    // The RecyclerView is bound here, but its layout manager and adapter are set later in the
    // activity's initView.
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    target.list_ly = Utils.findRequiredView(source, R.id.list_ly, "field 'list_ly'");
    target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes a repeated unbind fail fast instead of
    // touching the views again.
    VXmbRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.periods = null;
    target.buy_amount = null;
    target.buy_share = null;
    target.buy_netvalue = null;
    target.target_rate = null;
    target.create_time = null;
    target.sell_share = null;
    target.sell_netvalue = null;
    target.sell_amount = null;
    target.charge = null;
    target.update_time = null;
    target.trade_status_show = null;
    target.rev = null;
    target.list_ly = null;
    target.ly1 = null;
  }
}
