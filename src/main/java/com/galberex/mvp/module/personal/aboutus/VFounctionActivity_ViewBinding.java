/*
 * Binds the two views VFounctionActivity uses to its fields by id, and on unbind clears them so
 * the binding no longer holds the activity.
 */
package com.galberex.mvp.module.personal.aboutus;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VFounctionActivity_ViewBinding implements Unbinder {
  private VFounctionActivity target;

  public VFounctionActivity_ViewBinding(VFounctionActivity target) {
    // With no root given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VFounctionActivity_ViewBinding(VFounctionActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VFounctionActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
  }
}
