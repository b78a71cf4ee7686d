/*
 * Binding that fills the activity's submit button, ID field and back button from a root view, and
 * nulls them again on unbind.
 */
package com.galberex.mvp.module.zichan.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class AuthenticActivity_ViewBinding implements Unbinder {
  private AuthenticActivity target;

  public AuthenticActivity_ViewBinding(AuthenticActivity target) {
    // Without a source view the window's decor view is used, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticActivity_ViewBinding(AuthenticActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing. The first two also check
    // the view type, while imagebtn_back stays a plain View.
    target.ensure_submmit_btn = Utils.findRequiredViewAsType(source, R.id.ensure_submmit_btn, "field 'ensure_submmit_btn'", LinearLayout.class);
    target.id_num = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'id_num'", EditText.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
  }

  @Override
  public void unbind() {
    AuthenticActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ensure_submmit_btn = null;
    target.id_num = null;
    target.imagebtn_back = null;
  }
}
