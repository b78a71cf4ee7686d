/*
 * Fills the detail activity's eight view fields from views found by id under a root view, which
 * defaults to the window's decor view. unbind nulls them all and then rejects a second call.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.mvp.module.caifu.newVersion.MyView;

import org.xclcharts.view.AreaChartView;

public class VLittelGoalDetailActivity_ViewBinding implements Unbinder {
  private VLittelGoalDetailActivity target;

  @UiThread
  public VLittelGoalDetailActivity_ViewBinding(VLittelGoalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VLittelGoalDetailActivity_ViewBinding(VLittelGoalDetailActivity target, View source) {
    this.target = target;

    // Bound as a plain View, because the activity uses only its enabled state.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    // findRequiredViewAsType casts to the given class, so the layout must provide an AreaChartView
    // here, a MyView for view and a GridView for gridView.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", AreaChartView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MyView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.recyclerView_anniu, "field 'gridView'", GridView.class);
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", TextView.class);
    target.newest = Utils.findRequiredViewAsType(source, R.id.newest, "field 'newest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VLittelGoalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imagebtn_back = null;
    target.mLineChart = null;
    target.view = null;
    target.gridView = null;
    target.next = null;
    target.history = null;
    target.newest = null;
  }
}
