/*
 * Binds the views of VTxRecordActivity with ButterKnife. The constructor looks up each view id in
 * a source view and assigns it to the activity's package-visible field of the same name.
 * Utils.findRequiredView throws if an id is absent. unbind clears those fields and drops the
 * target reference.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VTxRecordActivity_ViewBinding implements Unbinder {
  private VTxRecordActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set or the
   * required lookups fail.
   */
  public VTxRecordActivity_ViewBinding(VTxRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTxRecordActivity_ViewBinding(VTxRecordActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.amounts = Utils.findRequiredViewAsType(source, R.id.amounts, "field 'amounts'", TextView.class);
    target.numbers = Utils.findRequiredViewAsType(source, R.id.numbers, "field 'numbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VTxRecordActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.notdata_ly = null;
    target.amounts = null;
    target.numbers = null;
  }
}
