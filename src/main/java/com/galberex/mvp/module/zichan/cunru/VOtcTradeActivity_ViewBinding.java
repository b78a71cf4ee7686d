/*
 * Looks up the trade screen's 12 views in a root view, stores each in the matching field of
 * VOtcTradeActivity, and nulls them all on unbind. The one-argument constructor searches the
 * activity window's decor view, so the layout must be set before it runs. initView reads these
 * fields, so they must be bound before it runs.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardView;

public class VOtcTradeActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. Unbind clears it, and a second unbind then throws.
   */
  private VOtcTradeActivity target;

  public VOtcTradeActivity_ViewBinding(VOtcTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VOtcTradeActivity_ViewBinding(VOtcTradeActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, makes the lookup throw
    // with the quoted field name in the message. The layout therefore has to contain all 12 ids.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.select_huobitype_rellayout = Utils.findRequiredViewAsType(source, R.id.select_huobitype_rellayout, "field 'select_huobitype_rellayout'", RelativeLayout.class);
    target.currency_type_name = Utils.findRequiredViewAsType(source, R.id.currency_type_name, "field 'currency_type_name'", TextView.class);
    target.select_paytype_desc = Utils.findRequiredViewAsType(source, R.id.select_paytype_desc, "field 'select_paytype_desc'", TextView.class);
    target.paytype_show = Utils.findRequiredViewAsType(source, R.id.paytype_show, "field 'paytype_show'", LinearLayout.class);
    target.paytype_imag = Utils.findRequiredViewAsType(source, R.id.paytype_imag, "field 'paytype_imag'", ImageView.class);
    target.paytype_name = Utils.findRequiredViewAsType(source, R.id.paytype_name, "field 'paytype_name'", TextView.class);
    target.select_paytype_rellayout = Utils.findRequiredViewAsType(source, R.id.select_paytype_rellayout, "field 'select_paytype_rellayout'", RelativeLayout.class);
    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", RelativeLayout.class);
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    // The keyboardView field maps to the keyboard_view id, and the view there must be the custom
    // KeyboardView class for the lookup to succeed.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VOtcTradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, click handlers or keyboard callbacks that still read these fields find null.
    target.imagebtn_back = null;
    target.select_huobitype_rellayout = null;
    target.currency_type_name = null;
    target.select_paytype_desc = null;
    target.paytype_show = null;
    target.paytype_imag = null;
    target.paytype_name = null;
    target.select_paytype_rellayout = null;
    target.next_step_llayout = null;
    target.edt_keyboard = null;
    target.keyboardView = null;
    target.hide_keyboard = null;
  }
}
