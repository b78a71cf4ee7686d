/*
 * Binds the activity's back button, refresh layout and recycler view from a root view into its
 * fields, and clears them on unbind. All lookups are required, so a layout missing any of these
 * ids stops binding at once. Otherwise a null field would surface later, when initView uses it.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VZhishuFansActivity_ViewBinding implements Unbinder {
  private VZhishuFansActivity target;

  public VZhishuFansActivity_ViewBinding(VZhishuFansActivity target) {
    // Defaults the search root to the window's decor view, so the content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VZhishuFansActivity_ViewBinding(VZhishuFansActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VZhishuFansActivity target = this.target;
    // Guards against a second unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
