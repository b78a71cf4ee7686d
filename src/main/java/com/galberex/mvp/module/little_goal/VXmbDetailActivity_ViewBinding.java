/*
 * Connects each view field of the detail activity to the view with the matching id, searching
 * either the window's decor view or a given root. The constructor must run before the activity
 * touches those fields. unbind clears all of them and can be called only once per binding.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.widget.PieView;

import org.xclcharts.view.AreaChartView;

/**
 * Keeps the bound activity only until unbind, so the binding can detect a second unbind call.
 */
public class VXmbDetailActivity_ViewBinding implements Unbinder {
  private VXmbDetailActivity target;

  /**
   * Uses the activity's whole window as the search root, so this constructor works only once the
   * content view is set.
   */
  public VXmbDetailActivity_ViewBinding(VXmbDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type. The
   * quoted field name is used only to build that error message.
   */
  public VXmbDetailActivity_ViewBinding(VXmbDetailActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", AreaChartView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MyView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.recyclerView_anniu, "field 'gridView'", GridView.class);
    target.cur_name = Utils.findRequiredViewAsType(source, R.id.cur_name, "field 'cur_name'", TextView.class);
    target.singl_zichan_title = Utils.findRequiredViewAsType(source, R.id.singl_zichan_title, "field 'singl_zichan_title'", TextView.class);
    target.holdon_data = Utils.findRequiredViewAsType(source, R.id.holdon_data, "field 'holdon_data'", TextView.class);
    target.zhangdie = Utils.findRequiredViewAsType(source, R.id.zhangdie, "field 'zhangdie'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cury_name = Utils.findRequiredViewAsType(source, R.id.cury_name, "field 'cury_name'", TextView.class);
    target.blank1 = Utils.findRequiredView(source, R.id.blank1, "field 'blank1'");
    target.cur_to = Utils.findRequiredView(source, R.id.cur_to, "field 'cur_to'");
    target.blank2 = Utils.findRequiredView(source, R.id.blank2, "field 'blank2'");
    target.period_ly = Utils.findRequiredView(source, R.id.period_ly, "field 'period_ly'");
    target.config_ly = Utils.findRequiredView(source, R.id.config_ly, "field 'config_ly'");
    target.rule_ly = Utils.findRequiredView(source, R.id.rule_ly, "field 'rule_ly'");
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.min_buy = Utils.findRequiredViewAsType(source, R.id.min_buy, "field 'min_buy'", TextView.class);
    target.hold_time = Utils.findRequiredViewAsType(source, R.id.hold_time, "field 'hold_time'", TextView.class);
    target.hold_risk = Utils.findRequiredViewAsType(source, R.id.hold_risk, "field 'hold_risk'", TextView.class);
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", ImageView.class);
    target.fund_introduce = Utils.findRequiredViewAsType(source, R.id.fund_introduce, "field 'fund_introduce'", TextView.class);
    target.coin_config = Utils.findRequiredViewAsType(source, R.id.coin_config, "field 'coin_config'", RecyclerView.class);
    target.up_down = Utils.findRequiredViewAsType(source, R.id.up_down, "field 'up_down'", ImageView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pc_pieChart, "field 'pieChart'", PieView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", Button.class);
    target.buy_ly = Utils.findRequiredView(source, R.id.buy_ly, "field 'buy_ly'");
  }

  /**
   * Fails with IllegalStateException on a second call because the target is cleared first. It then
   * sets every view field to null so the activity no longer holds references to its views.
   */
  @Override
  public void unbind() {
    VXmbDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imagebtn_back = null;
    target.back_img = null;
    target.mLineChart = null;
    target.view = null;
    target.gridView = null;
    target.cur_name = null;
    target.singl_zichan_title = null;
    target.holdon_data = null;
    target.zhangdie = null;
    target.time = null;
    target.cury_name = null;
    target.blank1 = null;
    target.cur_to = null;
    target.blank2 = null;
    target.period_ly = null;
    target.config_ly = null;
    target.rule_ly = null;
    target.price = null;
    target.num = null;
    target.min_buy = null;
    target.hold_time = null;
    target.hold_risk = null;
    target.circle_progress = null;
    target.fund_introduce = null;
    target.coin_config = null;
    target.up_down = null;
    target.pieChart = null;
    target.buy = null;
    target.buy_ly = null;
  }
}
