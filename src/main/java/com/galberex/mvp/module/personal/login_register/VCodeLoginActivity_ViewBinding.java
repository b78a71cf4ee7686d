/*
 * Butter Knife binding that fills VCodeLoginActivity's @BindView fields from a view tree and
 * clears them again on unbind.
 */
package com.galberex.mvp.module.personal.login_register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VCodeLoginActivity_ViewBinding implements Unbinder {
  private VCodeLoginActivity target;

  public VCodeLoginActivity_ViewBinding(VCodeLoginActivity target) {
    // With no root given, the window's decor view is used, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VCodeLoginActivity_ViewBinding(VCodeLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name goes into that error.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.area_numtv_btn = Utils.findRequiredViewAsType(source, R.id.area_numtv_btn, "field 'area_numtv_btn'", TextView.class);
    target.editText_logPhone = Utils.findRequiredViewAsType(source, R.id.editText_logPhone, "field 'editText_logPhone'", EditText.class);
    target.editText_code = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editText_code'", EditText.class);
    target.get_codetv_btn = Utils.findRequiredViewAsType(source, R.id.get_codetv_btn, "field 'get_codetv_btn'", TextView.class);
    target.zhanghao_login_btn = Utils.findRequiredViewAsType(source, R.id.zhanghao_login_btn, "field 'zhanghao_login_btn'", Button.class);
    target.loginbtn_rellayout = Utils.findRequiredViewAsType(source, R.id.loginbtn_rellayout, "field 'loginbtn_rellayout'", RelativeLayout.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VCodeLoginActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.area_numtv_btn = null;
    target.editText_logPhone = null;
    target.editText_code = null;
    target.get_codetv_btn = null;
    target.zhanghao_login_btn = null;
    target.loginbtn_rellayout = null;
    target.hide_keyboard = null;
  }
}
