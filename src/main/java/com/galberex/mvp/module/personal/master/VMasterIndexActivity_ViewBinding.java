/*
 * ButterKnife binding for VMasterIndexActivity. The constructor looks up each view by id in source
 * and assigns it to the activity's package-visible field; findRequiredViewAsType throws if a view
 * is missing or has another type. unbind nulls those fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.galberex.mvp.module.personal.master;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.galberex.R;
import com.galberex.widget.ArcProgressBar;

public class VMasterIndexActivity_ViewBinding implements Unbinder {
  private VMasterIndexActivity target;

  public VMasterIndexActivity_ViewBinding(VMasterIndexActivity target) {
    // Without an explicit source view, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VMasterIndexActivity_ViewBinding(VMasterIndexActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.description_iamgbtn = Utils.findRequiredViewAsType(source, R.id.description_iamgbtn, "field 'description_iamgbtn'", ImageButton.class);
    target.mArcProgressBar = Utils.findRequiredViewAsType(source, R.id.arcProgressBar, "field 'mArcProgressBar'", ArcProgressBar.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", LineChart.class);
    target.master_level_desc = Utils.findRequiredViewAsType(source, R.id.master_level_desc, "field 'master_level_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    VMasterIndexActivity target = this.target;
    // Guards against double unbinding; target is cleared before the fields, so a later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.description_iamgbtn = null;
    target.mArcProgressBar = null;
    target.mLineChart = null;
    target.master_level_desc = null;
  }
}
