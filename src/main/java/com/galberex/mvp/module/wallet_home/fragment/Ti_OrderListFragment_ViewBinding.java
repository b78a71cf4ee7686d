/*
 * Assigns the fragment's refresh layout, recycler view and empty view by id when bound and sets
 * them to null on unbind; the findRequired calls throw if a view is missing from the layout or has
 * the wrong type.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class Ti_OrderListFragment_ViewBinding implements Unbinder {
  private Ti_OrderListFragment target;

  @UiThread
  public Ti_OrderListFragment_ViewBinding(Ti_OrderListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activi_record_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Ti_OrderListFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.notdata_ly = null;
  }
}
