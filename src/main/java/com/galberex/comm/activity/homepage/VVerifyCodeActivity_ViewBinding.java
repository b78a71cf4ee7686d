/*
 * Binds the four views of VVerifyCodeActivity. Each one is looked up by id under a root view,
 * cast, and stored in the activity's package-visible fields; a missing or wrongly typed view fails
 * using the field name in its message. unbind() clears those fields and can run only once per
 * binding.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VVerifyCodeActivity_ViewBinding implements Unbinder {
  private VVerifyCodeActivity target;

  public VVerifyCodeActivity_ViewBinding(VVerifyCodeActivity target) {
    // With no root view given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VVerifyCodeActivity_ViewBinding(VVerifyCodeActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.ensure_fix = Utils.findRequiredViewAsType(source, R.id.ensure_fix, "field 'ensure_fix'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.get_codetv_btn = Utils.findRequiredViewAsType(source, R.id.get_codetv_btn, "field 'get_codetv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    VVerifyCodeActivity target = this.target;
    // A second unbind() throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.ensure_fix = null;
    target.code = null;
    target.get_codetv_btn = null;
  }
}
