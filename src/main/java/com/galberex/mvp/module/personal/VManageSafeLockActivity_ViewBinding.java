/*
 * Assigns the safe-lock activity's three view fields from the views with matching ids and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is missing or has a different type.
 */
package com.galberex.mvp.module.personal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VManageSafeLockActivity_ViewBinding implements Unbinder {
  private VManageSafeLockActivity target;

  public VManageSafeLockActivity_ViewBinding(VManageSafeLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VManageSafeLockActivity_ViewBinding(VManageSafeLockActivity target, View source) {
    this.target = target;

    target.manage_safelock_backbtn = Utils.findRequiredViewAsType(source, R.id.manage_safelock_backbtn, "field 'manage_safelock_backbtn'", ImageButton.class);
    target.restart_lock_rel = Utils.findRequiredViewAsType(source, R.id.restart_lock_rel, "field 'restart_lock_rel'", RelativeLayout.class);
    target.close_lock_rel = Utils.findRequiredViewAsType(source, R.id.close_lock_rel, "field 'close_lock_rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VManageSafeLockActivity target = this.target;
    // Because target is set to null here, a second unbind call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manage_safelock_backbtn = null;
    target.restart_lock_rel = null;
    target.close_lock_rel = null;
  }
}
