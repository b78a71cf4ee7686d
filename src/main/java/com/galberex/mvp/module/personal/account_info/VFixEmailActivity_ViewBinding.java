/*
 * Performs ButterKnife view binding for VFixEmailActivity. It finds five views by id under a root
 * view and assigns them to the activity's fields, and unbind() sets them back to null. The
 * one-argument constructor uses the window decor view, so the layout must already be inflated.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VFixEmailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null first, so a repeated call is caught.
   */
  private VFixEmailActivity target;

  @UiThread
  public VFixEmailActivity_ViewBinding(VFixEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VFixEmailActivity_ViewBinding(VFixEmailActivity target, View source) {
    this.target = target;

    // imagebtn_back is declared as a plain View, so findRequiredView is used here without a type
    // cast.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.quexiao_iamgbtn = Utils.findRequiredViewAsType(source, R.id.quexiao_iamgbtn, "field 'quexiao_iamgbtn'", ImageButton.class);
    target.baocun_btn_relayout = Utils.findRequiredViewAsType(source, R.id.baocun_btn_relayout, "field 'baocun_btn_relayout'", RelativeLayout.class);
    target.email_edt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'email_edt'", EditText.class);
    target.keyboard_hide = Utils.findRequiredViewAsType(source, R.id.keyboard_hide, "field 'keyboard_hide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VFixEmailActivity target = this.target;
    // A second unbind() throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.quexiao_iamgbtn = null;
    target.baocun_btn_relayout = null;
    target.email_edt = null;
    target.keyboard_hide = null;
  }
}
