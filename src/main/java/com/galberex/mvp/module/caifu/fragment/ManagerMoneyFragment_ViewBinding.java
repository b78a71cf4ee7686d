/*
 * Connects the four bound view fields of ManagerMoneyFragment to views found by id in the inflated
 * layout, and nulls them again on unbind.
 */
package com.galberex.mvp.module.caifu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class ManagerMoneyFragment_ViewBinding implements Unbinder {
  private ManagerMoneyFragment target;

  public ManagerMoneyFragment_ViewBinding(ManagerMoneyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the message names
    // the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.huoqi_recycleview = Utils.findRequiredViewAsType(source, R.id.huoqi_recycleview, "field 'huoqi_recycleview'", RecyclerView.class);
    target.dingqi_mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dingqi_mRecyclerView, "field 'dingqi_mRecyclerView'", RecyclerView.class);
    target.nointernet_layout = Utils.findRequiredViewAsType(source, R.id.nointernet_layout, "field 'nointernet_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagerMoneyFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.refreshLayout = null;
    target.huoqi_recycleview = null;
    target.dingqi_mRecyclerView = null;
    target.nointernet_layout = null;
  }
}
