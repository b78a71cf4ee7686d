/*
 * Connects the sell-fund screen's layout views to fields of a SellFundActivity, and later releases
 * them, under the Butter Knife Unbinder contract. The constructor looks up each view by resource
 * id inside a root view and stores it in the matching activity field. It casts a view where the
 * field needs a concrete widget type. unbind nulls the same fields and drops the target reference.
 * Calls must run in the order construct, then unbind once.
 */
package com.galberex.mvp.module.caifu.fund.buy_sell;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class SellFundActivity_ViewBinding implements Unbinder {
  private SellFundActivity target;

  public SellFundActivity_ViewBinding(SellFundActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SellFundActivity_ViewBinding(SellFundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.type_ly = Utils.findRequiredView(source, R.id.type_ly, "field 'type_ly'");
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
    target.sold_tv = Utils.findRequiredViewAsType(source, R.id.sold_tv, "field 'sold_tv'", TextView.class);
    target.sold_ly = Utils.findRequiredView(source, R.id.sold_ly, "field 'sold_ly'");
    target.tv_dt_can_sell = Utils.findRequiredViewAsType(source, R.id.tv_dt_can_sell, "field 'tv_dt_can_sell'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.currency_balance = Utils.findRequiredViewAsType(source, R.id.currency_balance, "field 'currency_balance'", TextView.class);
  }

  @Override
  public void unbind() {
    SellFundActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.imagebtn_back = null;
    target.type_ly = null;
    target.edt_keyboard = null;
    target.keyboardView = null;
    target.sold_tv = null;
    target.sold_ly = null;
    target.tv_dt_can_sell = null;
    target.all = null;
    target.type_tv = null;
    target.currency_balance = null;
  }
}
