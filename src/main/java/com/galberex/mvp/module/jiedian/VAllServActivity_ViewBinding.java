/*
 * Connects the three views that VAllServActivity declares to the views with matching ids under a
 * root view. Utils.findRequiredView fails when an id is missing. unbind clears the fields and may
 * run only once.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VAllServActivity_ViewBinding implements Unbinder {
  private VAllServActivity target;

  public VAllServActivity_ViewBinding(VAllServActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public VAllServActivity_ViewBinding(VAllServActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VAllServActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
