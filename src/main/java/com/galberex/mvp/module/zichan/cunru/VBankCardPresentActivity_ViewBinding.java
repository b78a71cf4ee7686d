/*
 * Connects the bank-card activity's view fields to its layout, and clears them again when the
 * screen is torn down. The two-argument constructor looks up each id in the source view and
 * assigns the typed result to the matching field on the activity. The one-argument form uses the
 * activity window's decor view as that source, so the content view must already be set. unbind()
 * nulls the same fields and is valid only once per binding.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBankCardPresentActivity_ViewBinding implements Unbinder {
  private VBankCardPresentActivity target;

  /**
   * Delegates with the window's decor view, so the lookups see the whole inflated content of the
   * activity.
   */
  public VBankCardPresentActivity_ViewBinding(VBankCardPresentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VBankCardPresentActivity_ViewBinding(VBankCardPresentActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from source or the view is not of
    // the given class, rather than leaving a null field.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.payment_account_tv = Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);
    target.copybtn_tv = Utils.findRequiredViewAsType(source, R.id.copybtn_tv, "field 'copybtn_tv'", TextView.class);
    target.nextstep_llayout = Utils.findRequiredViewAsType(source, R.id.nextstep_llayout, "field 'nextstep_llayout'", RelativeLayout.class);
    target.lipingCard_money = Utils.findRequiredViewAsType(source, R.id.lipingCard_money, "field 'lipingCard_money'", TextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.account_name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'account_name'", TextView.class);
    target.paybtn_desc = Utils.findRequiredViewAsType(source, R.id.paybtn_desc, "field 'paybtn_desc'", TextView.class);
    target.transfer_remark = Utils.findRequiredViewAsType(source, R.id.transfer_remark, "field 'transfer_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    VBankCardPresentActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call is caught even if
    // clearing is interrupted.
    this.target = null;

    target.imagebtn_back = null;
    target.payment_account_tv = null;
    target.copybtn_tv = null;
    target.nextstep_llayout = null;
    target.lipingCard_money = null;
    target.bank_name = null;
    target.account_name = null;
    target.paybtn_desc = null;
    target.transfer_remark = null;
  }
}
