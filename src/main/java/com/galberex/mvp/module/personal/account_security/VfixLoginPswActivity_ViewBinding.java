/*
 * Looks up the password change screen's back button, code and two password inputs, confirm layout,
 * code button and keyboard-hiding layout by id under a root view and stores each in the matching
 * activity field. unbind clears them all, after which those fields must not be used.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VfixLoginPswActivity_ViewBinding implements Unbinder {
  private VfixLoginPswActivity target;

  public VfixLoginPswActivity_ViewBinding(VfixLoginPswActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public VfixLoginPswActivity_ViewBinding(VfixLoginPswActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class fails here rather
    // than later.
    target.fix_password_backbtn = Utils.findRequiredViewAsType(source, R.id.fix_password_backbtn, "field 'fix_password_backbtn'", ImageButton.class);
    target.phone_code_edt = Utils.findRequiredViewAsType(source, R.id.phone_code_edt, "field 'phone_code_edt'", EditText.class);
    target.new_password_edt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'new_password_edt'", EditText.class);
    target.ensure_newpassword_edt = Utils.findRequiredViewAsType(source, R.id.ensure_newpassword_edt, "field 'ensure_newpassword_edt'", EditText.class);
    target.ensure_fixpaw_btnllayout = Utils.findRequiredViewAsType(source, R.id.ensure_fixpaw_btnllayout, "field 'ensure_fixpaw_btnllayout'", LinearLayout.class);
    target.textview_yzmbtn = Utils.findRequiredViewAsType(source, R.id.textview_yzmbtn, "field 'textview_yzmbtn'", TextView.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VfixLoginPswActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently clear nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fix_password_backbtn = null;
    target.phone_code_edt = null;
    target.new_password_edt = null;
    target.ensure_newpassword_edt = null;
    target.ensure_fixpaw_btnllayout = null;
    target.textview_yzmbtn = null;
    target.hide_keyboard = null;
  }
}
