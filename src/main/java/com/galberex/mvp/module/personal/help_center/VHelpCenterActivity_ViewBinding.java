/*
 * Holds the view binding for VHelpCenterActivity. The constructor finds four required views in the
 * given source view and stores them in the activity's fields. unbind() sets those fields back to
 * null and drops the activity reference.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VHelpCenterActivity_ViewBinding implements Unbinder {
  private VHelpCenterActivity target;

  public VHelpCenterActivity_ViewBinding(VHelpCenterActivity target) {
    // With no source view given, the window's decor view is searched, so the whole activity layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  public VHelpCenterActivity_ViewBinding(VHelpCenterActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.help_center_btn = Utils.findRequiredView(source, R.id.help_center_btn, "field 'help_center_btn'");
    target.submit_workorder_btn = Utils.findRequiredView(source, R.id.submit_workorder_btn, "field 'submit_workorder_btn'");
    target.manager_service = Utils.findRequiredView(source, R.id.manager_service, "field 'manager_service'");
  }

  @Override
  public void unbind() {
    VHelpCenterActivity target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.help_center_btn = null;
    target.submit_workorder_btn = null;
    target.manager_service = null;
  }
}
