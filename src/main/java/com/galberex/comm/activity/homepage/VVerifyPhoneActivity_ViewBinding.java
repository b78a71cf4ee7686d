/*
 * Binds the five views of VVerifyPhoneActivity. Each one is looked up by id under a root view,
 * cast to its declared widget type, and stored in the activity's package-visible fields; a missing
 * or wrongly typed view fails using the field name in its message. unbind() drops the reference to
 * the activity and clears every bound field, and can run only once.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VVerifyPhoneActivity_ViewBinding implements Unbinder {
  private VVerifyPhoneActivity target;

  public VVerifyPhoneActivity_ViewBinding(VVerifyPhoneActivity target) {
    // With no root view given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VVerifyPhoneActivity_ViewBinding(VVerifyPhoneActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.goto_verify = Utils.findRequiredViewAsType(source, R.id.goto_verify, "field 'goto_verify'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.phone_info = Utils.findRequiredViewAsType(source, R.id.phone_info, "field 'phone_info'", TextView.class);
  }

  @Override
  public void unbind() {
    VVerifyPhoneActivity target = this.target;
    // A second unbind() throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even while the activity object is still
    // referenced.
    target.imagebtn_back = null;
    target.area_tv = null;
    target.goto_verify = null;
    target.num = null;
    target.phone_info = null;
  }
}
