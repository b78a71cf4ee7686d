/*
 * Binds VShiJiaBuyActivity's @BindView fields to views looked up by id, and clears them again in
 * unbind. The views come from the window's decor view or from a given root.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class VShiJiaBuyActivity_ViewBinding implements Unbinder {
  private VShiJiaBuyActivity target;

  /**
   * Uses the activity window's decor view as the root that is searched for every id.
   */
  public VShiJiaBuyActivity_ViewBinding(VShiJiaBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VShiJiaBuyActivity_ViewBinding(VShiJiaBuyActivity target, View source) {
    this.target = target;

    // Utils.findRequiredView throws if the id is missing, and its message names the field given in
    // the description string.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
    target.currency_balance_usds = Utils.findRequiredViewAsType(source, R.id.currency_balance_usds, "field 'currency_balance_usds'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
    target.buyinto_btn_tv = Utils.findRequiredViewAsType(source, R.id.buyinto_btn_tv, "field 'buyinto_btn_tv'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    // price_tv is bound to R.id.price in the activity layout. The confirm popup's price TextView
    // uses the same id, but it is looked up in its own inflated layout.
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VShiJiaBuyActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer holds them after unbind.
    target.imagebtn_back = null;
    target.ll_root = null;
    target.edt_keyboard = null;
    target.ensure_sendbtn_relayout = null;
    target.currency_balance_usds = null;
    target.keyboardView = null;
    target.buyinto_btn_tv = null;
    target.balance = null;
    target.price_tv = null;
  }
}
