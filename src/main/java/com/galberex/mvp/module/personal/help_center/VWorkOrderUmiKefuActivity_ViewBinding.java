/*
 * Copies six views of VWorkOrderUmiKefuActivity out of a root view into its fields, and clears
 * them again. The one-argument constructor roots the lookup at the activity window's decor view.
 * Each lookup goes through Utils, which fails on a missing id and, for typed fields, on a view
 * that is not the declared RoundAngleImageView, RecyclerView or TextView. unbind may run only
 * once.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.RoundAngleImageView;

public class VWorkOrderUmiKefuActivity_ViewBinding implements Unbinder {
  private VWorkOrderUmiKefuActivity target;

  @UiThread
  public VWorkOrderUmiKefuActivity_ViewBinding(VWorkOrderUmiKefuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VWorkOrderUmiKefuActivity_ViewBinding(VWorkOrderUmiKefuActivity target, View source) {
    this.target = target;

    // The field imagebtnBack is filled from the id imagebtn_back; the quoted text names the field,
    // not the id.
    target.imagebtnBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtnBack'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundAngleImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.workorder_operation_rel = Utils.findRequiredView(source, R.id.workorder_operation_rel, "field 'workorder_operation_rel'");
    target.closed_ordeer_btn = Utils.findRequiredViewAsType(source, R.id.closed_ordeer_btn, "field 'closed_ordeer_btn'", TextView.class);
    target.goon_liuyan_btn = Utils.findRequiredViewAsType(source, R.id.goon_liuyan_btn, "field 'goon_liuyan_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VWorkOrderUmiKefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call throw instead of clearing
    // again.
    this.target = null;

    target.imagebtnBack = null;
    target.icon = null;
    target.mRecyclerView = null;
    target.workorder_operation_rel = null;
    target.closed_ordeer_btn = null;
    target.goon_liuyan_btn = null;
  }
}
