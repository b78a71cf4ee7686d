/*
 * Copies four views of VHelpCenterSelectActivity out of a root view into its fields: the back
 * view, two RecyclerView lists and the search ImageView. With one argument, the activity window's
 * decor view is the root. Utils fails the bind if an id is missing or has the wrong type. unbind
 * nulls the fields and may run only once, because it throws once the target is gone.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VHelpCenterSelectActivity_ViewBinding implements Unbinder {
  private VHelpCenterSelectActivity target;

  @UiThread
  public VHelpCenterSelectActivity_ViewBinding(VHelpCenterSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VHelpCenterSelectActivity_ViewBinding(VHelpCenterSelectActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHelpCenterSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.gridview1 = null;
    target.mRecyclerView = null;
    target.search = null;
  }
}
