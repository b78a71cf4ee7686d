/*
 * Assigns the progress activity's view fields from its layout and clears them again. Both
 * constructors end in the same lookups, with the one-argument form using the window's decor view
 * as the search root. unbind releases every field the constructor set.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VTakeCurrencyProgressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards.
   */
  private VTakeCurrencyProgressDetailActivity target;

  public VTakeCurrencyProgressDetailActivity_ViewBinding(VTakeCurrencyProgressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every listed ID, because each lookup is required and throws when a view is
   * absent or of another type.
   */
  public VTakeCurrencyProgressDetailActivity_ViewBinding(VTakeCurrencyProgressDetailActivity target,
      View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.headimag_circlview = Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", CircleImageView.class);
    target.trade_money_type = Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
    target.trade_status_show = Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
    target.trade_desc_show = Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
    // The field is mRecyclerView while the layout ID is chuli_mRecyclerView; the message string
    // names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chuli_mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.paytype_name_show = Utils.findRequiredViewAsType(source, R.id.paytype_name_show, "field 'paytype_name_show'", TextView.class);
    target.payment_account_tv = Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);
    target.order_creat_time = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
    target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VTakeCurrencyProgressDetailActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match the bound ones one for one; keeping both lists in step means no view
    // stays referenced after unbind.
    target.imagebtn_back = null;
    target.detail_title_tv = null;
    target.headimag_circlview = null;
    target.trade_money_type = null;
    target.trade_status_show = null;
    target.trade_desc_show = null;
    target.mRecyclerView = null;
    target.paytype_name_show = null;
    target.payment_account_tv = null;
    target.order_creat_time = null;
    target.orderid_show_tv = null;
  }
}
