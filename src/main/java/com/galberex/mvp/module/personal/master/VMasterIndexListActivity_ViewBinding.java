/*
 * ButterKnife binding for VMasterIndexListActivity. It looks up the back button and the
 * RecyclerView by id, failing if either is missing or of the wrong type. unbind clears both
 * fields, and a repeated call throws IllegalStateException.
 */
package com.galberex.mvp.module.personal.master;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VMasterIndexListActivity_ViewBinding implements Unbinder {
  private VMasterIndexListActivity target;

  public VMasterIndexListActivity_ViewBinding(VMasterIndexListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VMasterIndexListActivity_ViewBinding(VMasterIndexListActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VMasterIndexListActivity target = this.target;
    // Clearing target first makes any second unbind fail here instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.mRecyclerView = null;
  }
}
