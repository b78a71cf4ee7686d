/*
 * Binds the four view fields of VregisterpasswordActivity by id and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches a
 * given root. unbind nulls both the fields and its own target reference, so it can run only once
 * per binding.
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

public class VregisterpasswordActivity_ViewBinding implements Unbinder {
  private VregisterpasswordActivity target;

  public VregisterpasswordActivity_ViewBinding(VregisterpasswordActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public VregisterpasswordActivity_ViewBinding(VregisterpasswordActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, rather than leaving the field null.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'mPasswordEditText'", PasswordEditText.class);
    target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.mKeyBoardView, "field 'mKeyBoardView'", LinearLayout.class);
    target.setpassword_tips_tv = Utils.findRequiredViewAsType(source, R.id.setpassword_tips_tv, "field 'setpassword_tips_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VregisterpasswordActivity target = this.target;
    // A second call throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mPasswordEditText = null;
    target.mKeyBoardView = null;
    target.setpassword_tips_tv = null;
  }
}
