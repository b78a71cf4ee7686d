/*
 * Connects the record activity's view fields to views in a layout and clears them again. Lookup
 * starts from the given view or from the window's decor view. findRequiredViewAsType fails, naming
 * the field, when an id is missing or has the wrong type. unbind nulls each field and can run only
 * once.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VUsdcTransferRecordActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards signals that the bindings are gone.
   */
  private VUsdcTransferRecordActivity target;

  public VUsdcTransferRecordActivity_ViewBinding(VUsdcTransferRecordActivity target) {
    // The decor view holds the activity's views only once its layout is set, so this constructor
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  public VUsdcTransferRecordActivity_ViewBinding(VUsdcTransferRecordActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.usdc_data = Utils.findRequiredViewAsType(source, R.id.usdc_data, "field 'usdc_data'", TextView.class);
    target.transfer_type_tv = Utils.findRequiredViewAsType(source, R.id.transfer_type_tv, "field 'transfer_type_tv'", TextView.class);
    target.order_status_tv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
    target.transfer_come_from = Utils.findRequiredViewAsType(source, R.id.transfer_come_from, "field 'transfer_come_from'", TextView.class);
    target.transfer_time_tv = Utils.findRequiredViewAsType(source, R.id.transfer_time_tv, "field 'transfer_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VUsdcTransferRecordActivity target = this.target;
    // A repeated unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.usdc_data = null;
    target.transfer_type_tv = null;
    target.order_status_tv = null;
    target.orderid_show_tv = null;
    target.transfer_come_from = null;
    target.transfer_time_tv = null;
  }
}
