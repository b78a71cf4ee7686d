/*
 * Butter Knife binding for VCashBalanceActivity. Each bound field is looked up by id in a source
 * view, cast to its declared type, and stored on the activity. unbind nulls the same fields again,
 * and the target reference is cleared so that binding is used once. A required view that is
 * missing or has the wrong type makes the lookup throw, and the field name string is used in that
 * error.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.passwordedit.KeyboardView;

public class VCashBalanceActivity_ViewBinding implements Unbinder {
  private VCashBalanceActivity target;

  public VCashBalanceActivity_ViewBinding(VCashBalanceActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VCashBalanceActivity_ViewBinding(VCashBalanceActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.jine_edittext, "field 'edt_keyboard'", EditText.class);
    target.ensure_cash_llayoutbtn = Utils.findRequiredViewAsType(source, R.id.ensure_cash_llayoutbtn, "field 'ensure_cash_llayoutbtn'", RelativeLayout.class);
    target.kongbai_rellayout = Utils.findRequiredViewAsType(source, R.id.kongbai_rellayout, "field 'kongbai_rellayout'", RelativeLayout.class);
    target.headimag_circle = Utils.findRequiredViewAsType(source, R.id.headimag_circle, "field 'headimag_circle'", CircleImageView.class);
    target.cash_name = Utils.findRequiredViewAsType(source, R.id.cash_name, "field 'cash_name'", TextView.class);
    target.cancash_balance = Utils.findRequiredViewAsType(source, R.id.cancash_balance, "field 'cancash_balance'", TextView.class);
    target.all_balance_cash = Utils.findRequiredViewAsType(source, R.id.all_balance_cash, "field 'all_balance_cash'", TextView.class);
    target.ensure_cash_text = Utils.findRequiredViewAsType(source, R.id.ensure_cash_text, "field 'ensure_cash_text'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    VCashBalanceActivity target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.edt_keyboard = null;
    target.ensure_cash_llayoutbtn = null;
    target.kongbai_rellayout = null;
    target.headimag_circle = null;
    target.cash_name = null;
    target.cancash_balance = null;
    target.all_balance_cash = null;
    target.ensure_cash_text = null;
    target.keyboardView = null;
  }
}
