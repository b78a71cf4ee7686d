/*
 * Binds the detail activity's view fields to their views by id and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each of the nine ids under the given source view and casts the result to the field's
 * type. unbind nulls every field and the stored target.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class Market_Transfer_Record_Detail_Activity_ViewBinding implements Unbinder {
  private Market_Transfer_Record_Detail_Activity target;

  public Market_Transfer_Record_Detail_Activity_ViewBinding(Market_Transfer_Record_Detail_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Market_Transfer_Record_Detail_Activity_ViewBinding(Market_Transfer_Record_Detail_Activity target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a missing or wrongly typed view
    // reports which field failed.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.headimag_circlview = Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", CircleImageView.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.trade_money_type = Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
    target.trade_status_show = Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
    target.trade_desc_show = Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
    target.payment_account_tv = Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);
    target.order_creat_time = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
    target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    Market_Transfer_Record_Detail_Activity target = this.target;
    // A second unbind throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // cleared.
    target.imagebtn_back = null;
    target.headimag_circlview = null;
    target.detail_title_tv = null;
    target.trade_money_type = null;
    target.trade_status_show = null;
    target.trade_desc_show = null;
    target.payment_account_tv = null;
    target.order_creat_time = null;
    target.orderid_show_tv = null;
  }
}
