/*
 * Butter Knife binding that looks up VCompletedActivity's single button in the decor view or a
 * given root, and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.galberex.mvp.module.personal.login_register;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VCompletedActivity_ViewBinding implements Unbinder {
  private VCompletedActivity target;

  public VCompletedActivity_ViewBinding(VCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VCompletedActivity_ViewBinding(VCompletedActivity target, View source) {
    this.target = target;

    target.completed_tvbtn = Utils.findRequiredViewAsType(source, R.id.completed_tvbtn, "field 'completed_tvbtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VCompletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completed_tvbtn = null;
  }
}
