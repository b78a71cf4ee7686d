/*
 * Finds the back button by id in the given root and assigns it to the activity's field. unbind
 * clears that field and the stored target. If the layout lacks the id, binding fails at once.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VUpgradeSuperPartenerActivity_ViewBinding implements Unbinder {
  private VUpgradeSuperPartenerActivity target;

  public VUpgradeSuperPartenerActivity_ViewBinding(VUpgradeSuperPartenerActivity target) {
    // Uses the activity window's decor view as the search root, so the content view has to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public VUpgradeSuperPartenerActivity_ViewBinding(VUpgradeSuperPartenerActivity target,
      View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VUpgradeSuperPartenerActivity target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
  }
}
