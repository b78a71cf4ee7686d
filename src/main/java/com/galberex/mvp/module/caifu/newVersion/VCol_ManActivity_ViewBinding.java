/*
 * Looks up the views of VCol_ManActivity by id in a root view, stores them in the activity's
 * fields, and sets those fields back to null on unbind. A view missing from the layout makes the
 * lookup throw, and unbind may run only once.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VCol_ManActivity_ViewBinding implements Unbinder {
  private VCol_ManActivity target;

  @UiThread
  public VCol_ManActivity_ViewBinding(VCol_ManActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCol_ManActivity_ViewBinding(VCol_ManActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.paytype_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    // nodata_ly is looked up as a plain View, so no type cast is checked for it.
    target.nodata_ly = Utils.findRequiredView(source, R.id.nodata_ly, "field 'nodata_ly'");
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCol_ManActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRecyclerView = null;
    target.nodata_ly = null;
    target.add = null;
  }
}
