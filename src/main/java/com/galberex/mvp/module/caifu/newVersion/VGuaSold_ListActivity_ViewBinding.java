/*
 * Binds the activity's three view fields by resource ID from a source view and sets them back to
 * null on unbind.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VGuaSold_ListActivity_ViewBinding implements Unbinder {
  private VGuaSold_ListActivity target;

  public VGuaSold_ListActivity_ViewBinding(VGuaSold_ListActivity target) {
    // With no source view given, the window's decor view serves as the root that is searched for
    // the IDs.
    this(target, target.getWindow().getDecorView());
  }

  public VGuaSold_ListActivity_ViewBinding(VGuaSold_ListActivity target, View source) {
    this.target = target;

    // The required lookups throw if an ID is absent from the layout, naming the field in the
    // message.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.nodata_ly = Utils.findRequiredView(source, R.id.nodata_ly, "field 'nodata_ly'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VGuaSold_ListActivity target = this.target;
    // Unbinding works only once; it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.nodata_ly = null;
    target.mRecyclerView = null;
  }
}
