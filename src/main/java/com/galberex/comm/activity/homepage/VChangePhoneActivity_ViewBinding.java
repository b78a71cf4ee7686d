/*
 * Assigns VChangePhoneActivity's back button, phone number text and change button by ID from a
 * root view, requiring each one to exist. unbind sets them back to null.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VChangePhoneActivity_ViewBinding implements Unbinder {
  private VChangePhoneActivity target;

  /**
   * Defaults the lookup root to the activity window's decor view.
   */
  public VChangePhoneActivity_ViewBinding(VChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VChangePhoneActivity_ViewBinding(VChangePhoneActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
  }

  @Override
  public void unbind() {
    VChangePhoneActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.phone_num = null;
    target.change = null;
  }
}
