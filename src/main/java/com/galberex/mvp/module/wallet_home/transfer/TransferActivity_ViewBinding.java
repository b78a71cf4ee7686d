/*
 * Wires the transfer screen's widgets into fields of TransferActivity by looking each one up by
 * resource id under a root view, and clears those same fields on unbind. All lookups happen once
 * in the constructor, so every listed id must exist in the layout with a compatible widget type.
 * Unbind can then run only once, and it drops the link to the activity.
 */
package com.galberex.mvp.module.wallet_home.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class TransferActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a repeated call.
   */
  private TransferActivity target;

  public TransferActivity_ViewBinding(TransferActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TransferActivity_ViewBinding(TransferActivity target, View source) {
    this.target = target;

    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing. This one keeps the plain View type; the others are cast to the given class and
    // throw if the widget has another type.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.transfer_headimag = Utils.findRequiredViewAsType(source, R.id.transfer_headimag, "field 'transfer_headimag'", CircleImageView.class);
    target.transfer_name = Utils.findRequiredViewAsType(source, R.id.transfer_name, "field 'transfer_name'", TextView.class);
    // Field names and resource ids differ here and for several views below, so renaming a layout
    // id means updating the id, not the field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.transfer_phone, "field 'tvPhone'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'tvAmount'", EditText.class);
    target.keyongyue_tv = Utils.findRequiredViewAsType(source, R.id.keyongyue_tv, "field 'keyongyue_tv'", TextView.class);
    target.huobi_select_btn = Utils.findRequiredViewAsType(source, R.id.huobi_select_btn, "field 'huobi_select_btn'", LinearLayout.class);
    target.fuhao_tv = Utils.findRequiredViewAsType(source, R.id.fuhao_tv, "field 'fuhao_tv'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure_transfer, "field 'tvEnsure'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_transfer_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_transfer_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_transfer_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_transfer_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_transfer_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_transfer_six, "field 'tvSix'", TextView.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_transfer_seven, "field 'tvSeven'", TextView.class);
    target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_transfer_eight, "field 'tvEight'", TextView.class);
    target.tvNine = Utils.findRequiredViewAsType(source, R.id.tv_transfer_nine, "field 'tvNine'", TextView.class);
    target.tvZero = Utils.findRequiredViewAsType(source, R.id.tv_transfer_zero, "field 'tvZero'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_point, "field 'tvPoint'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_transfer_delete, "field 'llDelete'", LinearLayout.class);
    target.tvCurrencyName = Utils.findRequiredViewAsType(source, R.id.selected_moneyname_show, "field 'tvCurrencyName'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferActivity target = this.target;
    // A second unbind finds the target already null and fails rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every field is nulled, the activity keeps no widget references after unbinding, and any
    // later use of these fields sees null.
    target.imagebtn_back = null;
    target.transfer_headimag = null;
    target.transfer_name = null;
    target.tvPhone = null;
    target.tvAmount = null;
    target.keyongyue_tv = null;
    target.huobi_select_btn = null;
    target.fuhao_tv = null;
    target.tvEnsure = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.tvEight = null;
    target.tvNine = null;
    target.tvZero = null;
    target.tvPoint = null;
    target.llDelete = null;
    target.tvCurrencyName = null;
  }
}
