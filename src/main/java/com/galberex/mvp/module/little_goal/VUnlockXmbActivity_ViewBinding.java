/*
 * Butter Knife binding that assigns VUnlockXmbActivity's back button, info TextView and next
 * button from the layout, and clears them on unbind.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VUnlockXmbActivity_ViewBinding implements Unbinder {
  private VUnlockXmbActivity target;

  public VUnlockXmbActivity_ViewBinding(VUnlockXmbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VUnlockXmbActivity_ViewBinding(VUnlockXmbActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    // The found view is cast to TextView; a different view type under this id fails at bind time.
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
  }

  @Override
  public void unbind() {
    VUnlockXmbActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.info_tv = null;
    target.next = null;
  }
}
