/*
 * Binds each view field of VSoldComActivity to its layout view by id and clears them again on
 * unbind, meeting the Butter Knife Unbinder contract. A missing view or wrong type makes the Utils
 * lookups fail at bind time.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSoldComActivity_ViewBinding implements Unbinder {
  private VSoldComActivity target;

  public VSoldComActivity_ViewBinding(VSoldComActivity target) {
    // With no source given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VSoldComActivity_ViewBinding(VSoldComActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.u_price = Utils.findRequiredViewAsType(source, R.id.u_price, "field 'u_price'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.ct = Utils.findRequiredViewAsType(source, R.id.ct, "field 'ct'", TextView.class);
    target.wc = Utils.findRequiredViewAsType(source, R.id.wc, "field 'wc'", TextView.class);
    target.copy_1 = Utils.findRequiredViewAsType(source, R.id.copy_1, "field 'copy_1'", ImageView.class);
  }

  @Override
  public void unbind() {
    VSoldComActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.num = null;
    target.amount = null;
    target.u_price = null;
    target.order_id = null;
    target.real_name = null;
    target.name = null;
    target.bank = null;
    target.account = null;
    target.ct = null;
    target.wc = null;
    target.copy_1 = null;
  }
}
