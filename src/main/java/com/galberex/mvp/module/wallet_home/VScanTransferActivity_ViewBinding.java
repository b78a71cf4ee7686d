/*
 * Links the activity's @BindView fields to views found by id under a root view, which is the
 * window's decor view when the one-argument constructor is used. unbind sets all of those fields
 * back to null.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.passwordedit.KeyboardViewTitle;

public class VScanTransferActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  private VScanTransferActivity target;

  public VScanTransferActivity_ViewBinding(VScanTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VScanTransferActivity_ViewBinding(VScanTransferActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", FrameLayout.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.scan_transfer_headimag = Utils.findRequiredViewAsType(source, R.id.scan_transfer_headimag, "field 'scan_transfer_headimag'", CircleImageView.class);
    target.scan_transfer_name = Utils.findRequiredViewAsType(source, R.id.scan_transfer_name, "field 'scan_transfer_name'", TextView.class);
    target.scan_transfer_phone = Utils.findRequiredViewAsType(source, R.id.scan_transfer_phone, "field 'scan_transfer_phone'", TextView.class);
    target.useable_balance = Utils.findRequiredViewAsType(source, R.id.useable_balance, "field 'useable_balance'", TextView.class);
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle.class);
  }

  @Override
  public void unbind() {
    VScanTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null leaves the activity holding no references to these views after
    // unbind.
    target.ll_root = null;
    target.imagebtn_back = null;
    target.scan_transfer_headimag = null;
    target.scan_transfer_name = null;
    target.scan_transfer_phone = null;
    target.useable_balance = null;
    target.edt_keyboard = null;
    target.ensure_sendbtn_relayout = null;
    target.keyboardView = null;
  }
}
