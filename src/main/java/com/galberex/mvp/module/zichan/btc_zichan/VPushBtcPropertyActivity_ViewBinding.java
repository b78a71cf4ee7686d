/*
 * ButterKnife binder for the push screen. The one-argument constructor searches the activity's
 * decor view, and the other constructor searches the view it is given. Each @BindView field is
 * assigned the view with its id, checked against the field's type and reported by field name if it
 * is absent. unbind nulls the same fields once and throws if it is called again.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VPushBtcPropertyActivity_ViewBinding implements Unbinder {
  private VPushBtcPropertyActivity target;

  public VPushBtcPropertyActivity_ViewBinding(VPushBtcPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VPushBtcPropertyActivity_ViewBinding(VPushBtcPropertyActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.push_currency_title = Utils.findRequiredViewAsType(source, R.id.push_currency_title, "field 'push_currency_title'", TextView.class);
    target.currency_type_tv = Utils.findRequiredViewAsType(source, R.id.currency_type_tv, "field 'currency_type_tv'", TextView.class);
    target.usable_balance = Utils.findRequiredViewAsType(source, R.id.usable_balance, "field 'usable_balance'", TextView.class);
    target.pushbtn_llayout = Utils.findRequiredViewAsType(source, R.id.pushbtn_llayout, "field 'pushbtn_llayout'", RelativeLayout.class);
    target.push_num_edt = Utils.findRequiredViewAsType(source, R.id.push_num_edt, "field 'push_num_edt'", EditText.class);
    target.account_num_edt = Utils.findRequiredViewAsType(source, R.id.account_num_edt, "field 'account_num_edt'", EditText.class);
    target.push_money_edt = Utils.findRequiredViewAsType(source, R.id.push_money_edt, "field 'push_money_edt'", EditText.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VPushBtcPropertyActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.push_currency_title = null;
    target.currency_type_tv = null;
    target.usable_balance = null;
    target.pushbtn_llayout = null;
    target.push_num_edt = null;
    target.account_num_edt = null;
    target.push_money_edt = null;
    target.hide_keyboard = null;
  }
}
