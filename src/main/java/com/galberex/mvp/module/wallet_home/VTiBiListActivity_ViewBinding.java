/*
 * Binds VTiBiListActivity's back button and list from a root view, the decor view when only the
 * activity is given, and clears both fields in unbind. findRequiredViewAsType fails when an id is
 * missing or of the wrong type.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTiBiListActivity_ViewBinding implements Unbinder {
  private VTiBiListActivity target;

  public VTiBiListActivity_ViewBinding(VTiBiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTiBiListActivity_ViewBinding(VTiBiListActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VTiBiListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
  }
}
