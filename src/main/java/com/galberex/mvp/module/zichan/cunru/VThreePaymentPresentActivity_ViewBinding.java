/*
 * Wires the activity's view fields: the constructor finds each of the 13 views by id under the
 * given root and assigns it to the activity, and unbind clears them again. Butter Knife's
 * findRequiredViewAsType fails when an id is missing or the view has another type, and the string
 * names the field for that error.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VThreePaymentPresentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeat call is detected.
   */
  private VThreePaymentPresentActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public VThreePaymentPresentActivity_ViewBinding(VThreePaymentPresentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VThreePaymentPresentActivity_ViewBinding(VThreePaymentPresentActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.payment_account_tv = Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);
    target.copybtn_tv = Utils.findRequiredViewAsType(source, R.id.copybtn_tv, "field 'copybtn_tv'", TextView.class);
    target.nextstep_llayout = Utils.findRequiredViewAsType(source, R.id.nextstep_llayout, "field 'nextstep_llayout'", RelativeLayout.class);
    target.paybtn_desc = Utils.findRequiredViewAsType(source, R.id.paybtn_desc, "field 'paybtn_desc'", TextView.class);
    target.shoukuan_type = Utils.findRequiredViewAsType(source, R.id.shoukuan_type, "field 'shoukuan_type'", TextView.class);
    target.lipingCard_money = Utils.findRequiredViewAsType(source, R.id.lipingCard_money, "field 'lipingCard_money'", TextView.class);
    target.paytype_imagview = Utils.findRequiredViewAsType(source, R.id.paytype_imagview, "field 'paytype_imagview'", ImageView.class);
    target.transfer_remark = Utils.findRequiredViewAsType(source, R.id.transfer_remark, "field 'transfer_remark'", TextView.class);
    target.show_qrcode_btn = Utils.findRequiredViewAsType(source, R.id.show_qrcode_btn, "field 'show_qrcode_btn'", Button.class);
    target.qrcode_imagview_framlayout = Utils.findRequiredViewAsType(source, R.id.qrcode_imagview_framlayout, "field 'qrcode_imagview_framlayout'", FrameLayout.class);
    target.qrcode_imagview = Utils.findRequiredViewAsType(source, R.id.qrcode_imagview, "field 'qrcode_imagview'", ImageView.class);
    target.paytype_name_tv = Utils.findRequiredViewAsType(source, R.id.paytype_name_tv, "field 'paytype_name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VThreePaymentPresentActivity target = this.target;
    // A second unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, and any later use of these fields in the activity
    // sees null.
    target.imagebtn_back = null;
    target.payment_account_tv = null;
    target.copybtn_tv = null;
    target.nextstep_llayout = null;
    target.paybtn_desc = null;
    target.shoukuan_type = null;
    target.lipingCard_money = null;
    target.paytype_imagview = null;
    target.transfer_remark = null;
    target.show_qrcode_btn = null;
    target.qrcode_imagview_framlayout = null;
    target.qrcode_imagview = null;
    target.paytype_name_tv = null;
  }
}
