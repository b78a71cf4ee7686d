/*
 * Assigns each annotated view field of VZiChanTotalActivity by looking up its id in a root view
 * and checking its type, and sets them all back to null in unbind. The target is kept only until
 * unbind, which can run once.
 */
package com.galberex.comm.activity.zichanactivity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.mvp.module.caifu.newVersion.MyView;

import org.xclcharts.view.AreaChartView;

/**
 * Holds the activity between binding and unbinding. Its null value marks that unbind has already
 * run.
 */
public class VZiChanTotalActivity_ViewBinding implements Unbinder {
  private VZiChanTotalActivity target;

  public VZiChanTotalActivity_ViewBinding(VZiChanTotalActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VZiChanTotalActivity_ViewBinding(VZiChanTotalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted field name goes into that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // Fields declared as plain View are looked up without a class check.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", AreaChartView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MyView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.recyclerView_anniu, "field 'gridView'", GridView.class);
    target.holdon_data = Utils.findRequiredViewAsType(source, R.id.holdon_data, "field 'holdon_data'", TextView.class);
    target.zhangdie = Utils.findRequiredViewAsType(source, R.id.zhangdie, "field 'zhangdie'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.time_ly = Utils.findRequiredView(source, R.id.time_ly, "field 'time_ly'");
    target.last_ben_1 = Utils.findRequiredViewAsType(source, R.id.last_ben_1, "field 'last_ben_1'", TextView.class);
    target.last_ben_2 = Utils.findRequiredViewAsType(source, R.id.last_ben_2, "field 'last_ben_2'", TextView.class);
    target.per_s = Utils.findRequiredViewAsType(source, R.id.per_s, "field 'per_s'", TextView.class);
    target.last_ben_rate = Utils.findRequiredViewAsType(source, R.id.last_ben_rate, "field 'last_ben_rate'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.every_week = Utils.findRequiredViewAsType(source, R.id.every_week, "field 'every_week'", TextView.class);
    target.week_rate = Utils.findRequiredViewAsType(source, R.id.week_rate, "field 'week_rate'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.up_down = Utils.findRequiredViewAsType(source, R.id.up_down, "field 'up_down'", ImageView.class);
    target.more_ly = Utils.findRequiredView(source, R.id.more_ly, "field 'more_ly'");
    target.reward_recycle = Utils.findRequiredViewAsType(source, R.id.reward_recycle, "field 'reward_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VZiChanTotalActivity target = this.target;
    // A second unbind throws here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any of these fields read inside the activity is null.
    target.root = null;
    target.imagebtn_back = null;
    target.mLineChart = null;
    target.view = null;
    target.gridView = null;
    target.holdon_data = null;
    target.zhangdie = null;
    target.time_text = null;
    target.time_ly = null;
    target.last_ben_1 = null;
    target.last_ben_2 = null;
    target.per_s = null;
    target.last_ben_rate = null;
    target.day = null;
    target.week = null;
    target.year = null;
    target.every_week = null;
    target.week_rate = null;
    target.start_time = null;
    target.total = null;
    target.up_down = null;
    target.more_ly = null;
    target.reward_recycle = null;
  }
}
