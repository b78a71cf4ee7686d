/*
 * Wires each bound view field of VAddBankCardActivity to its view in the layout and clears those
 * fields again. The one-argument constructor searches from the window's decor view, and each
 * lookup goes through findRequiredViewAsType, which fails on a missing id or wrong view type.
 * unbind nulls the stored target before clearing the nine fields, so it works once and a second
 * call throws.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a null here marks the bindings as already cleared.
   */
  private VAddBankCardActivity target;

  public VAddBankCardActivity_ViewBinding(VAddBankCardActivity target) {
    // The decor view is the window's root, so every view set by the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public VAddBankCardActivity_ViewBinding(VAddBankCardActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message if the view is missing or of another
    // type.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.operation_bank_title = Utils.findRequiredViewAsType(source, R.id.operation_bank_title, "field 'operation_bank_title'", TextView.class);
    target.delete_imagbtn = Utils.findRequiredViewAsType(source, R.id.delete_imagbtn, "field 'delete_imagbtn'", ImageButton.class);
    target.openBnak_person_edt = Utils.findRequiredViewAsType(source, R.id.openBnak_person_edt, "field 'openBnak_person_edt'", TextView.class);
    target.openBank_name_edt = Utils.findRequiredViewAsType(source, R.id.openBank_name_edt, "field 'openBank_name_edt'", EditText.class);
    target.bankcard_number = Utils.findRequiredViewAsType(source, R.id.bankcard_number, "field 'bankcard_number'", EditText.class);
    target.bank_open_address = Utils.findRequiredViewAsType(source, R.id.bank_open_address, "field 'bank_open_address'", EditText.class);
    target.queren_rellayout = Utils.findRequiredViewAsType(source, R.id.queren_rellayout, "field 'queren_rellayout'", RelativeLayout.class);
    target.moren_switch_imagbtn = Utils.findRequiredViewAsType(source, R.id.moren_switch_imagbtn, "field 'moren_switch_imagbtn'", Switch.class);
  }

  @Override
  public void unbind() {
    VAddBankCardActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.operation_bank_title = null;
    target.delete_imagbtn = null;
    target.openBnak_person_edt = null;
    target.openBank_name_edt = null;
    target.bankcard_number = null;
    target.bank_open_address = null;
    target.queren_rellayout = null;
    target.moren_switch_imagbtn = null;
  }
}
