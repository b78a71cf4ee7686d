/*
 * Connects VBalanceFragment's view fields to its layout: the constructor looks up each id in the
 * source view and stores the result on the fragment, and unbind clears those fields along with its
 * own reference. Field names and types here must match the ones declared in the fragment.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.mvp.module.caifu.newVersion.MyView;

import org.xclcharts.view.AreaChartView;

public class VBalanceFragment_ViewBinding implements Unbinder {
  private VBalanceFragment target;

  public VBalanceFragment_ViewBinding(VBalanceFragment target, View source) {
    this.target = target;

    // Typed lookups also check the view's class, and ButterKnife's required lookups throw when an
    // id is missing from the layout, naming the field in the message.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", AreaChartView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MyView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.recyclerView_anniu, "field 'gridView'", GridView.class);
    target.USDs = Utils.findRequiredViewAsType(source, R.id.USDs, "field 'USDs'", TextView.class);
    target.uxmb = Utils.findRequiredViewAsType(source, R.id.uxmb, "field 'uxmb'", TextView.class);
    target.coinAsset = Utils.findRequiredViewAsType(source, R.id.coinAsset, "field 'coinAsset'", TextView.class);
    target.fund = Utils.findRequiredViewAsType(source, R.id.fund, "field 'fund'", TextView.class);
    target.totalRevenue = Utils.findRequiredViewAsType(source, R.id.totalRevenue, "field 'totalRevenue'", TextView.class);
    target.overallYield = Utils.findRequiredViewAsType(source, R.id.overallYield, "field 'overallYield'", TextView.class);
    // These three are bound as plain View, so no class check applies to them.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.nodata_ly = Utils.findRequiredView(source, R.id.nodata_ly, "field 'nodata_ly'");
    target.shouyi_ly = Utils.findRequiredView(source, R.id.shouyi_ly, "field 'shouyi_ly'");
  }

  @Override
  public void unbind() {
    VBalanceFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy.
    target.mLineChart = null;
    target.view = null;
    target.gridView = null;
    target.USDs = null;
    target.uxmb = null;
    target.coinAsset = null;
    target.fund = null;
    target.totalRevenue = null;
    target.overallYield = null;
    target.root = null;
    target.nodata_ly = null;
    target.shouyi_ly = null;
  }
}
