/*
 * Fills the chart activity's three view fields from views found by id under a root view, which
 * defaults to the window's decor view. findRequiredView fails, naming the quoted field, when an id
 * is absent. unbind nulls the fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.PieView;

public class VLittelGoalChartActivity_ViewBinding implements Unbinder {
  private VLittelGoalChartActivity target;

  @UiThread
  public VLittelGoalChartActivity_ViewBinding(VLittelGoalChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VLittelGoalChartActivity_ViewBinding(VLittelGoalChartActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pc_pieChart, "field 'pieChart'", PieView.class);
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VLittelGoalChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.pieChart = null;
    target.next = null;
  }
}
