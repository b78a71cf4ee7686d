/*
 * Butter Knife binding that fills VFixPasswordActivity's four @BindView fields and clears them on
 * unbind.
 */
package com.galberex.mvp.module.personal.login_register;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.PasswordEditText;

public class VFixPasswordActivity_ViewBinding implements Unbinder {
  private VFixPasswordActivity target;

  public VFixPasswordActivity_ViewBinding(VFixPasswordActivity target) {
    // Uses the window's decor view as the root, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public VFixPasswordActivity_ViewBinding(VFixPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong type, so the layout must contain all
    // four views, including the keypad container used by setItemClickListener.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'mPasswordEditText'", PasswordEditText.class);
    target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.mKeyBoardView, "field 'mKeyBoardView'", LinearLayout.class);
    target.setpassword_tips_tv = Utils.findRequiredViewAsType(source, R.id.setpassword_tips_tv, "field 'setpassword_tips_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VFixPasswordActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mPasswordEditText = null;
    target.mKeyBoardView = null;
    target.setpassword_tips_tv = null;
  }
}
