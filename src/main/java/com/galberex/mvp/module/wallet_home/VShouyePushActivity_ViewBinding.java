/*
 * Butter Knife binding for VShouyePushActivity: the constructors look up each @BindView id in a
 * root view and assign the typed views to the activity's fields. unbind clears those fields and
 * the stored target, and may run only once.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VShouyePushActivity_ViewBinding implements Unbinder {
  private VShouyePushActivity target;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public VShouyePushActivity_ViewBinding(VShouyePushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VShouyePushActivity_ViewBinding(VShouyePushActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field description goes into that error.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.select_currency_rellayout = Utils.findRequiredViewAsType(source, R.id.select_currency_rellayout, "field 'select_currency_rellayout'", RelativeLayout.class);
    target.currency_name = Utils.findRequiredViewAsType(source, R.id.currency_name, "field 'currency_name'", TextView.class);
    target.usable_balance = Utils.findRequiredViewAsType(source, R.id.usable_balance, "field 'usable_balance'", TextView.class);
    target.pushbtn_llayout = Utils.findRequiredViewAsType(source, R.id.pushbtn_llayout, "field 'pushbtn_llayout'", RelativeLayout.class);
    target.push_num_edt = Utils.findRequiredViewAsType(source, R.id.push_num_edt, "field 'push_num_edt'", EditText.class);
    target.account_num_edt = Utils.findRequiredViewAsType(source, R.id.account_num_edt, "field 'account_num_edt'", EditText.class);
    target.push_money_edt = Utils.findRequiredViewAsType(source, R.id.push_money_edt, "field 'push_money_edt'", EditText.class);
  }

  @Override
  public void unbind() {
    VShouyePushActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.select_currency_rellayout = null;
    target.currency_name = null;
    target.usable_balance = null;
    target.pushbtn_llayout = null;
    target.push_num_edt = null;
    target.account_num_edt = null;
    target.push_money_edt = null;
  }
}
