/*
 * Assigns the back button, list and refresh layout of VZhishuSuperActivity to its fields by id,
 * and clears them on unbind. Without an explicit root, the activity window's decor view is
 * searched. A missing or mistyped view makes findRequiredViewAsType fail. A second unbind throws
 * because the first one nulls target.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VZhishuSuperActivity_ViewBinding implements Unbinder {
  private VZhishuSuperActivity target;

  public VZhishuSuperActivity_ViewBinding(VZhishuSuperActivity target) {
    // Searching the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VZhishuSuperActivity_ViewBinding(VZhishuSuperActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VZhishuSuperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on its views after unbinding.
    target.imagebtnBack = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
