/*
 * Connects the annotated view fields of VZiChanPlanFragment to views in its layout and releases
 * them again. The constructor looks up each ID under source and assigns the result to the matching
 * field of target; unbind later sets those same fields back to null so the fragment drops its view
 * references. The two calls are meant to run in that order, once each.
 */
package com.galberex.comm.activity.zichanfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.widget.PieView;

import org.xclcharts.view.AreaChartView_Zichan;

/**
 * Implements Unbinder so the owner can release every binding through a single call.
 */
public class VZiChanPlanFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private VZiChanPlanFragment target;

  /**
   * Each lookup throws with the field name in its message when the ID is absent under source, so a
   * layout missing any of these views cannot be bound at all.
   */
  public VZiChanPlanFragment_ViewBinding(VZiChanPlanFragment target, View source) {
    this.target = target;

    // The AsType lookups also cast to the field's class, such as NestedScrollView or RecyclerView;
    // fields declared as plain View use findRequiredView with no cast.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.up_down = Utils.findRequiredViewAsType(source, R.id.up_down, "field 'up_down'", ImageView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", AreaChartView_Zichan.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MyView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pc_pieChart, "field 'pieChart'", PieView.class);
    target.total_prop = Utils.findRequiredViewAsType(source, R.id.total_prop, "field 'total_prop'", TextView.class);
    target.zhangdie = Utils.findRequiredViewAsType(source, R.id.zhangdie, "field 'zhangdie'", TextView.class);
    target.btc_tv = Utils.findRequiredViewAsType(source, R.id.btc_tv, "field 'btc_tv'", TextView.class);
    target.eth_tv = Utils.findRequiredViewAsType(source, R.id.eth_tv, "field 'eth_tv'", TextView.class);
    target.bnb_tv = Utils.findRequiredViewAsType(source, R.id.bnb_tv, "field 'bnb_tv'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.usds_amount = Utils.findRequiredViewAsType(source, R.id.usds_amount, "field 'usds_amount'", TextView.class);
    target.btc_amount = Utils.findRequiredViewAsType(source, R.id.btc_amount, "field 'btc_amount'", TextView.class);
    target.eth_amount = Utils.findRequiredViewAsType(source, R.id.eth_amount, "field 'eth_amount'", TextView.class);
    target.bnb_amount = Utils.findRequiredViewAsType(source, R.id.bnb_amount, "field 'bnb_amount'", TextView.class);
    target.usd_ly = Utils.findRequiredView(source, R.id.usd_ly, "field 'usd_ly'");
    target.btc_ly = Utils.findRequiredView(source, R.id.btc_ly, "field 'btc_ly'");
    target.eth_ly = Utils.findRequiredView(source, R.id.eth_ly, "field 'eth_ly'");
    target.bnb_ly = Utils.findRequiredView(source, R.id.bnb_ly, "field 'bnb_ly'");
    target.ly_1 = Utils.findRequiredView(source, R.id.ly_1, "field 'ly_1'");
    target.ly_2 = Utils.findRequiredView(source, R.id.ly_2, "field 'ly_2'");
    target.ly_3 = Utils.findRequiredView(source, R.id.ly_3, "field 'ly_3'");
    target.rengou_ly = Utils.findRequiredView(source, R.id.rengou_ly, "field 'rengou_ly'");
    target.pull_view = Utils.findRequiredView(source, R.id.pull_view, "field 'pull_view'");
    target.url_list_usds = Utils.findRequiredViewAsType(source, R.id.url_list_usds, "field 'url_list_usds'", RecyclerView.class);
    target.url_list_btc = Utils.findRequiredViewAsType(source, R.id.url_list_btc, "field 'url_list_btc'", RecyclerView.class);
    target.url_list_eth = Utils.findRequiredViewAsType(source, R.id.url_list_eth, "field 'url_list_eth'", RecyclerView.class);
    target.url_list_bnb = Utils.findRequiredViewAsType(source, R.id.url_list_bnb, "field 'url_list_bnb'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VZiChanPlanFragment target = this.target;
    // A second call fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes the check above fail on any later call.
    this.target = null;

    // Every field the constructor set is cleared here, which is why setPullImg in the fragment
    // checks pull_view for null.
    target.scrollview = null;
    target.imagebtn_back = null;
    target.up_down = null;
    target.mLineChart = null;
    target.view = null;
    target.pieChart = null;
    target.total_prop = null;
    target.zhangdie = null;
    target.btc_tv = null;
    target.eth_tv = null;
    target.bnb_tv = null;
    target.update_time = null;
    target.usds_amount = null;
    target.btc_amount = null;
    target.eth_amount = null;
    target.bnb_amount = null;
    target.usd_ly = null;
    target.btc_ly = null;
    target.eth_ly = null;
    target.bnb_ly = null;
    target.ly_1 = null;
    target.ly_2 = null;
    target.ly_3 = null;
    target.rengou_ly = null;
    target.pull_view = null;
    target.url_list_usds = null;
    target.url_list_btc = null;
    target.url_list_eth = null;
    target.url_list_bnb = null;
  }
}
