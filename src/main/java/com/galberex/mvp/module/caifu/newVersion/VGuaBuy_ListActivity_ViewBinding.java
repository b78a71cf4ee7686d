/*
 * Binds the list screen's three annotated fields to views found by id, and clears them again on
 * unbind.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VGuaBuy_ListActivity_ViewBinding implements Unbinder {
  private VGuaBuy_ListActivity target;

  public VGuaBuy_ListActivity_ViewBinding(VGuaBuy_ListActivity target) {
    // With no source view given, it searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VGuaBuy_ListActivity_ViewBinding(VGuaBuy_ListActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nodata_ly = Utils.findRequiredView(source, R.id.nodata_ly, "field 'nodata_ly'");
  }

  @Override
  public void unbind() {
    VGuaBuy_ListActivity target = this.target;
    // A second unbind fails at once, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
    target.nodata_ly = null;
  }
}
