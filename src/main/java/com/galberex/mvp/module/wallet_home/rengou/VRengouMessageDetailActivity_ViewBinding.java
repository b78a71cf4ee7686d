/*
 * Connects each view field of the purchase screen to the view with the matching id in a source
 * view, and releases those links again. The one-argument constructor searches the activity's
 * window decor view. Each lookup names its field so a missing view or wrong type fails with a
 * readable message. unbind may run once: it drops the stored activity, then sets every bound field
 * to null.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRengouMessageDetailActivity_ViewBinding implements Unbinder {
  private VRengouMessageDetailActivity target;

  public VRengouMessageDetailActivity_ViewBinding(VRengouMessageDetailActivity target) {
    // Uses the whole window content as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VRengouMessageDetailActivity_ViewBinding(VRengouMessageDetailActivity target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'btn_back'");
    // The typed lookup also casts the view, so a layout element of another type fails here rather
    // than at a later use.
    target.set_ll_jian = Utils.findRequiredViewAsType(source, R.id.set_jian, "field 'set_ll_jian'", ImageView.class);
    target.set_ll_jiahao = Utils.findRequiredViewAsType(source, R.id.set_jiahao, "field 'set_ll_jiahao'", ImageView.class);
    target.set_ll_jishu = Utils.findRequiredViewAsType(source, R.id.set_jishu, "field 'set_ll_jishu'", TextView.class);
    target.free_ll_fenshu = Utils.findRequiredViewAsType(source, R.id.free_fenshu, "field 'free_ll_fenshu'", TextView.class);
    target.toal_ll_count = Utils.findRequiredViewAsType(source, R.id.toal_count, "field 'toal_ll_count'", TextView.class);
    target.set_ll_zonge = Utils.findRequiredViewAsType(source, R.id.set_zonge, "field 'set_ll_zonge'", TextView.class);
    target.balance_ll_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_ll_tv'", TextView.class);
    target.to_pay = Utils.findRequiredViewAsType(source, R.id.set_btn, "field 'to_pay'", Button.class);
    target.check_ll_balance = Utils.findRequiredViewAsType(source, R.id.check_balance, "field 'check_ll_balance'", CheckBox.class);
    target.check_agree = Utils.findRequiredViewAsType(source, R.id.set_check, "field 'check_agree'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VRengouMessageDetailActivity target = this.target;
    // A second unbind call finds the target already cleared and throws instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be released even while the activity object stays
    // reachable.
    target.btn_back = null;
    target.set_ll_jian = null;
    target.set_ll_jiahao = null;
    target.set_ll_jishu = null;
    target.free_ll_fenshu = null;
    target.toal_ll_count = null;
    target.set_ll_zonge = null;
    target.balance_ll_tv = null;
    target.to_pay = null;
    target.check_ll_balance = null;
    target.check_agree = null;
  }
}
