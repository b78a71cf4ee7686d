/*
 * Binds the activity's five view fields to views found by id, and clears them again on unbind.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VmySubmitOrderActivity_ViewBinding implements Unbinder {
  private VmySubmitOrderActivity target;

  @UiThread
  public VmySubmitOrderActivity_ViewBinding(VmySubmitOrderActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VmySubmitOrderActivity_ViewBinding(VmySubmitOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id fails at bind time, naming the quoted field in the
    // error, rather than leaving a null field. Only imagebtn_back is kept as a plain View; the
    // others are cast to their declared types.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.add_workorder_imagbtn = Utils.findRequiredViewAsType(source, R.id.add_workorder_imagbtn, "field 'add_workorder_imagbtn'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VmySubmitOrderActivity target = this.target;
    // Unbinding a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.add_workorder_imagbtn = null;
    target.mRecyclerView = null;
    target.llNodata = null;
    target.refreshLayout = null;
  }
}
