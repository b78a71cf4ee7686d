/*
 * Looks up twelve views in a root view, stores them in the activity's fields, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that root
 * and passes it to the two-argument constructor, which does all the lookups. unbind may run only
 * once: it drops the target reference first, so a second call finds null and throws.
 */
package com.galberex.mvp.module.wallet_home.qrcode;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VQrcodeShoukuanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  private VQrcodeShoukuanActivity target;

  public VQrcodeShoukuanActivity_ViewBinding(VQrcodeShoukuanActivity target) {
    // The decor view is the window's root, so every id below is searched across the whole window
    // content. The layout must already be inflated into the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VQrcodeShoukuanActivity_ViewBinding(VQrcodeShoukuanActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. The quoted
    // string only names the field in the error thrown when the view is missing or has another
    // type.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton
        .class);
    target.shoukuan_qrcode_imag = Utils.findRequiredViewAsType(source, R.id.shoukuan_qrcode_imag, "field" +
        " 'shoukuan_qrcode_imag'", ImageView.class);
    target.user_nikeName = Utils.findRequiredViewAsType(source, R.id.user_nikeName, "field 'user_nikeName'",
        TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.scan_qrcode_llayout = Utils.findRequiredViewAsType(source, R.id.scan_qrcode_llayout, "field " +
        "'scan_qrcode_llayout'", LinearLayout.class);
    target.tvSetAmount = Utils.findRequiredViewAsType(source, R.id.tv_scan_set_amount, "field " +
        "'tvSetAmount'", TextView.class);
    target.llHaveAmount = Utils.findRequiredViewAsType(source, R.id.ll_receive_have_amount,
        "field " +
            "'llHaveAmount'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_receive_amount, "field " +
        "'tvAmount'", TextView.class);
    target.tvClearAmount = Utils.findRequiredViewAsType(source, R.id.tv_receive_clear_amount,
        "field " +
            "'tvClearAmount'", TextView.class);
    target.llShareView = Utils.findRequiredViewAsType(source, R.id.ll_qrcode_share_view,
        "field " +
            "'llShareView'", LinearLayout.class);
    target.ivQrcodeShare = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_share,
        "field " + "'ivQrcodeShare'", ImageView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_valid_time, "field" +
        " 'tvValidTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VQrcodeShoukuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call throws at the check above
    // instead of clearing the fields twice.
    this.target = null;

    // Setting each field to null drops the activity's references to the views it was bound to.
    target.imagebtn_back = null;
    target.shoukuan_qrcode_imag = null;
    target.user_nikeName = null;
    target.tvShare = null;
    target.scan_qrcode_llayout = null;
    target.tvSetAmount = null;
    target.llHaveAmount = null;
    target.tvAmount = null;
    target.tvClearAmount = null;
    target.llShareView = null;
    target.ivQrcodeShare = null;
    target.tvValidTime = null;
  }
}
