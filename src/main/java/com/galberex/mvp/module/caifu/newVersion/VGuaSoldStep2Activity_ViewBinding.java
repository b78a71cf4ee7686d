/*
 * Butter Knife binder that fills the activity's annotated view fields by id from a root view and
 * clears them again. The one-argument constructor uses the window's decor view as that root. Each
 * `findRequired…` call fails when the id is missing or the view has the wrong type, so the layout
 * must contain every one of these views. `unbind` sets every bound field to null and throws if
 * bindings were already cleared. `price_tv` is bound to `R.id.price` in the activity layout; this
 * is not the popup's `price` view, which the activity looks up separately.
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

public class VGuaSoldStep2Activity_ViewBinding implements Unbinder {
  private VGuaSoldStep2Activity target;

  public VGuaSoldStep2Activity_ViewBinding(VGuaSoldStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VGuaSoldStep2Activity_ViewBinding(VGuaSoldStep2Activity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
    target.currency_balance_usds = Utils.findRequiredViewAsType(source, R.id.currency_balance_usds, "field 'currency_balance_usds'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
    target.buyinto_btn_tv = Utils.findRequiredViewAsType(source, R.id.buyinto_btn_tv, "field 'buyinto_btn_tv'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VGuaSoldStep2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
