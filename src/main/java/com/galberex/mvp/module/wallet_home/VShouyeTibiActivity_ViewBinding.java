/*
 * Binds the activity's view fields to views found by id and clears them again, following the
 * ButterKnife Unbinder contract. The one-argument constructor uses the window's decor view as the
 * source; each field is looked up by id and expected type. unbind nulls the stored target before
 * clearing the fields, so a second call throws IllegalStateException.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardView;

public class VShouyeTibiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private VShouyeTibiActivity target;

  public VShouyeTibiActivity_ViewBinding(VShouyeTibiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VShouyeTibiActivity_ViewBinding(VShouyeTibiActivity target, View source) {
    this.target = target;

    // A required view that is missing from the source, or has another type, makes the lookup fail;
    // the quoted field name identifies which binding failed.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.select_currency_rellayout = Utils.findRequiredViewAsType(source, R.id.select_currency_rellayout, "field 'select_currency_rellayout'", RelativeLayout.class);
    target.currency_name = Utils.findRequiredViewAsType(source, R.id.currency_name, "field 'currency_name'", TextView.class);
    target.select_currency_address = Utils.findRequiredViewAsType(source, R.id.select_currency_address, "field 'select_currency_address'", TextView.class);
    target.take_usable_balance = Utils.findRequiredViewAsType(source, R.id.take_usable_balance, "field 'take_usable_balance'", TextView.class);
    target.trade_free_show = Utils.findRequiredViewAsType(source, R.id.trade_free_show, "field 'trade_free_show'", TextView.class);
    target.takeout_num_edt = Utils.findRequiredViewAsType(source, R.id.takeout_num_edt, "field 'takeout_num_edt'", EditText.class);
    target.select_tibidizhi = Utils.findRequiredViewAsType(source, R.id.select_tibidizhi, "field 'select_tibidizhi'", RelativeLayout.class);
    target.takeout_btn_llayout = Utils.findRequiredViewAsType(source, R.id.takeout_btn_llayout, "field 'takeout_btn_llayout'", RelativeLayout.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
    // The keyboard_view id binds to the field keyboardView2; the id and the field name differ.
    target.keyboardView2 = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView2'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    VShouyeTibiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.select_currency_rellayout = null;
    target.currency_name = null;
    target.select_currency_address = null;
    target.take_usable_balance = null;
    target.trade_free_show = null;
    target.takeout_num_edt = null;
    target.select_tibidizhi = null;
    target.takeout_btn_llayout = null;
    target.hide_keyboard = null;
    target.keyboardView2 = null;
  }
}
