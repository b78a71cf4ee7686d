/*
 * Looks up the views of VSingleAssetBtcMapActivity by ID and stores them in its fields, covering
 * text labels, buttons, layouts, a line chart and a bar chart, a pull-to-refresh layout, a
 * circular progress view and a list. Binding happens in the constructor. The one-argument form
 * searches the activity's window decor view, and the other form searches any root view passed in.
 * Every lookup is required: a missing ID or a view of another type throws an exception naming the
 * field, so the layout must contain all twenty-nine IDs with matching types. unbind reverses the
 * work by dropping the activity and setting each of those fields back to null.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.widget.CircleProgressView;

public class VSingleAssetBtcMapActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept only so unbind can clear its fields; null once unbinding is done.
   */
  private VSingleAssetBtcMapActivity target;

  public VSingleAssetBtcMapActivity_ViewBinding(VSingleAssetBtcMapActivity target) {
    // Delegates to the two-argument constructor with the window's top view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree that holds these IDs.
   */
  public VSingleAssetBtcMapActivity_ViewBinding(VSingleAssetBtcMapActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.shared_imagbrn = Utils.findRequiredViewAsType(source, R.id.shared_imagbrn, "field 'shared_imagbrn'", ImageButton.class);
    // The cast type comes from the fourth argument, so the layout must place a CircleProgressView
    // at this ID and not a plain view.
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", CircleProgressView.class);
    target.center_imageview = Utils.findRequiredViewAsType(source, R.id.center_imageview, "field 'center_imageview'", ImageView.class);
    target.buyinto_btc_btn = Utils.findRequiredViewAsType(source, R.id.buyinto_btc_btn, "field 'buyinto_btc_btn'", Button.class);
    target.soldout_btc_btn = Utils.findRequiredViewAsType(source, R.id.soldout_btc_btn, "field 'soldout_btc_btn'", Button.class);
    // Both charts are bound as their concrete chart classes, so the layout must declare LineChart
    // and BarChart at these IDs.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", LineChart.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.singl_zichan_title = Utils.findRequiredViewAsType(source, R.id.singl_zichan_title, "field 'singl_zichan_title'", TextView.class);
    // The refresh container is bound as SmartRefreshLayout, so a different layout type at this ID
    // fails here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // This field is filled from R.id.recyclerView_anniu, not from an ID named after the field, so
    // renaming that layout ID means changing this line.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_anniu, "field 'mRecyclerView'", RecyclerView.class);
    target.holdon_data = Utils.findRequiredViewAsType(source, R.id.holdon_data, "field 'holdon_data'", TextView.class);
    target.balance_zichan = Utils.findRequiredViewAsType(source, R.id.balance_zichan, "field 'balance_zichan'", TextView.class);
    target.lastday_down_left = Utils.findRequiredViewAsType(source, R.id.lastday_down_left, "field 'lastday_down_left'", TextView.class);
    target.lastday_down_right = Utils.findRequiredViewAsType(source, R.id.lastday_down_right, "field 'lastday_down_right'", TextView.class);
    target.lowest_data = Utils.findRequiredViewAsType(source, R.id.lowest_data, "field 'lowest_data'", TextView.class);
    target.highest_data = Utils.findRequiredViewAsType(source, R.id.highest_data, "field 'highest_data'", TextView.class);
    target.marketCapUsd = Utils.findRequiredViewAsType(source, R.id.marketCapUsd, "field 'marketCapUsd'", TextView.class);
    target.lineChart_currency_name = Utils.findRequiredViewAsType(source, R.id.lineChart_currency_name, "field 'lineChart_currency_name'", TextView.class);
    target.lineChart_price = Utils.findRequiredViewAsType(source, R.id.lineChart_price, "field 'lineChart_price'", TextView.class);
    target.guanwang_rellayout = Utils.findRequiredViewAsType(source, R.id.guanwang_rellayout, "field 'guanwang_rellayout'", RelativeLayout.class);
    target.Ethereum_rellayout = Utils.findRequiredViewAsType(source, R.id.Ethereum_rellayout, "field 'Ethereum_rellayout'", RelativeLayout.class);
    // Bound as a FrameLayout, so the view at this ID must be one.
    target.upChart_table_data = Utils.findRequiredViewAsType(source, R.id.upChart_table_data, "field 'upChart_table_data'", FrameLayout.class);
    target.pinjun_price = Utils.findRequiredViewAsType(source, R.id.pinjun_price, "field 'pinjun_price'", TextView.class);
    target.peizi_percent = Utils.findRequiredViewAsType(source, R.id.peizi_percent, "field 'peizi_percent'", TextView.class);
    target.lastday_up = Utils.findRequiredViewAsType(source, R.id.lastday_up, "field 'lastday_up'", TextView.class);
    target.total_shouyi = Utils.findRequiredViewAsType(source, R.id.total_shouyi, "field 'total_shouyi'", TextView.class);
    target.twiter_btc_guanwan = Utils.findRequiredViewAsType(source, R.id.twiter_btc_guanwan, "field 'twiter_btc_guanwan'", TextView.class);
  }

  /**
   * Clears in the same order the constructor binds, covering every field set there.
   */
  @Override
  public void unbind() {
    VSingleAssetBtcMapActivity target = this.target;
    // Fails on a second call, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call sees null and
    // throws.
    this.target = null;

    // Setting each view field to null means the activity no longer holds the view tree after
    // unbinding.
    target.root = null;
    target.imagebtn_back = null;
    target.shared_imagbrn = null;
    target.circle_progress = null;
    target.center_imageview = null;
    target.buyinto_btc_btn = null;
    target.soldout_btc_btn = null;
    target.mLineChart = null;
    target.mBarChart = null;
    target.singl_zichan_title = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.holdon_data = null;
    target.balance_zichan = null;
    target.lastday_down_left = null;
    target.lastday_down_right = null;
    target.lowest_data = null;
    target.highest_data = null;
    target.marketCapUsd = null;
    target.lineChart_currency_name = null;
    target.lineChart_price = null;
    target.guanwang_rellayout = null;
    target.Ethereum_rellayout = null;
    target.upChart_table_data = null;
    target.pinjun_price = null;
    target.peizi_percent = null;
    target.lastday_up = null;
    target.total_shouyi = null;
    target.twiter_btc_guanwan = null;
  }
}
