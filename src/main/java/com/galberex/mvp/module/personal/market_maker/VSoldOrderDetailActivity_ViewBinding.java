/*
 * Connects the ten views of the order detail layout to VSoldOrderDetailActivity's fields and
 * clears them on unbind. Each lookup by id throws if the view is missing or cannot be cast to the
 * declared type. After unbind both the fields and the target are null, and calling unbind again
 * throws IllegalStateException.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSoldOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private VSoldOrderDetailActivity target;

  public VSoldOrderDetailActivity_ViewBinding(VSoldOrderDetailActivity target) {
    // Searches from the window's decor view, which covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public VSoldOrderDetailActivity_ViewBinding(VSoldOrderDetailActivity target, View source) {
    this.target = target;

    // Lookups run one by one; the first missing id aborts binding with an error naming its field.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.order_detaile_type = Utils.findRequiredViewAsType(source, R.id.order_detaile_type, "field 'order_detaile_type'", TextView.class);
    target.trade_number_show = Utils.findRequiredViewAsType(source, R.id.trade_number_show, "field 'trade_number_show'", TextView.class);
    target.trade_status_tv = Utils.findRequiredViewAsType(source, R.id.trade_status_tv, "field 'trade_status_tv'", TextView.class);
    target.order_id_tv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'order_id_tv'", TextView.class);
    target.paymoney_person = Utils.findRequiredViewAsType(source, R.id.paymoney_person, "field 'paymoney_person'", TextView.class);
    target.paytype_tv = Utils.findRequiredViewAsType(source, R.id.paytype_tv, "field 'paytype_tv'", TextView.class);
    target.trade_amount_show = Utils.findRequiredViewAsType(source, R.id.trade_amount_show, "field 'trade_amount_show'", TextView.class);
    target.beizhu_tv = Utils.findRequiredViewAsType(source, R.id.beizhu_tv, "field 'beizhu_tv'", TextView.class);
    target.trade_time_tv = Utils.findRequiredViewAsType(source, R.id.trade_time_tv, "field 'trade_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VSoldOrderDetailActivity target = this.target;
    // Checked before the target is dropped, so a repeated unbind fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views.
    target.imagebtn_back = null;
    target.order_detaile_type = null;
    target.trade_number_show = null;
    target.trade_status_tv = null;
    target.order_id_tv = null;
    target.paymoney_person = null;
    target.paytype_tv = null;
    target.trade_amount_show = null;
    target.beizhu_tv = null;
    target.trade_time_tv = null;
  }
}
