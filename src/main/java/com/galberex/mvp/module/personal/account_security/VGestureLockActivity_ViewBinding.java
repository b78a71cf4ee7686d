/*
 * Puts VGestureLockActivity's three lock-screen views into its fields and clears them again
 * through ButterKnife's Unbinder. unbind() nulls the fields and drops the target, so a second
 * unbind() throws.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.GestureLock.LinkageGroup;
import com.galberex.widget.GestureLock.Lock9View;

public class VGestureLockActivity_ViewBinding implements Unbinder {
  private VGestureLockActivity target;

  /**
   * Searches the activity window's decor view, so the content view must already be set when this
   * runs.
   */
  public VGestureLockActivity_ViewBinding(VGestureLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VGestureLockActivity_ViewBinding(VGestureLockActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different class; the
    // quoted string names the field in that error.
    target.linkageParentView = Utils.findRequiredViewAsType(source, R.id.linkage_parent_view, "field 'linkageParentView'", LinkageGroup.class);
    target.lock9View = Utils.findRequiredViewAsType(source, R.id.lock_9_view, "field 'lock9View'", Lock9View.class);
    target.hintDescTv = Utils.findRequiredViewAsType(source, R.id.hint_desc_tv, "field 'hintDescTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VGestureLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkageParentView = null;
    target.lock9View = null;
    target.hintDescTv = null;
  }
}
