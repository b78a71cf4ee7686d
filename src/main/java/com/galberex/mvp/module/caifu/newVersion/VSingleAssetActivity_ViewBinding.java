/*
 * Wires VSingleAssetActivity's view fields to the views under its layout ids, and later clears
 * them, through ButterKnife's Unbinder contract. A constructor looks up each id under a source
 * view and stores the result straight into the target's fields. It fails at once if an id is
 * missing or holds the wrong type. unbind then drops the target and nulls the same fields. The
 * constructor needs the activity's content view to be in place already, and unbind works only once
 * per instance.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.yy.mobile.rollingtextview.RollingTextView;

import org.xclcharts.view.AreaChartView;

public class VSingleAssetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It stays non-null from construction until unbind, which uses
   * null to mean the bindings are already cleared.
   */
  private VSingleAssetActivity target;

  public VSingleAssetActivity_ViewBinding(VSingleAssetActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run;
    // otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  public VSingleAssetActivity_ViewBinding(VSingleAssetActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity and null the same
    // fields.
    this.target = target;

    // root and hour_data go through findRequiredView with no class, so any View type is accepted
    // for them. Every other field is cast to the class given, and a mismatch throws an exception
    // that names the quoted field.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.buyinto_btc_btn = Utils.findRequiredViewAsType(source, R.id.buyinto_btc_btn, "field 'buyinto_btc_btn'", Button.class);
    target.soldout_btc_btn = Utils.findRequiredViewAsType(source, R.id.soldout_btc_btn, "field 'soldout_btc_btn'", Button.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", AreaChartView.class);
    // The view under R.id.view must be an instance of MyView, or the cast fails here.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MyView.class);
    target.cur_name = Utils.findRequiredViewAsType(source, R.id.cur_name, "field 'cur_name'", TextView.class);
    target.singl_zichan_title = Utils.findRequiredViewAsType(source, R.id.singl_zichan_title, "field 'singl_zichan_title'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The field name and the id differ here: the view with id recyclerView_anniu must be a
    // GridView, and it lands in gridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.recyclerView_anniu, "field 'gridView'", GridView.class);
    target.holdon_data = Utils.findRequiredViewAsType(source, R.id.holdon_data, "field 'holdon_data'", RollingTextView.class);
    target.up_down = Utils.findRequiredViewAsType(source, R.id.up_down, "field 'up_down'", ImageView.class);
    target.up_down_day = Utils.findRequiredViewAsType(source, R.id.up_down_day, "field 'up_down_day'", ImageView.class);
    target.zhangdie = Utils.findRequiredViewAsType(source, R.id.zhangdie, "field 'zhangdie'", TextView.class);
    target.zhangdie_day = Utils.findRequiredViewAsType(source, R.id.zhangdie_day, "field 'zhangdie_day'", TextView.class);
    target.hour_data = Utils.findRequiredView(source, R.id.hour_data, "field 'hour_data'");
    target.currency_name_twiter_tv = Utils.findRequiredViewAsType(source, R.id.currency_name_twiter_tv, "field 'currency_name_twiter_tv'", TextView.class);
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", ImageView.class);
    target.cury_name = Utils.findRequiredViewAsType(source, R.id.cury_name, "field 'cury_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.all1 = Utils.findRequiredViewAsType(source, R.id.all1, "field 'all1'", TextView.class);
    target.all2 = Utils.findRequiredViewAsType(source, R.id.all2, "field 'all2'", TextView.class);
    target.url1 = Utils.findRequiredViewAsType(source, R.id.url1, "field 'url1'", TextView.class);
    target.url2 = Utils.findRequiredViewAsType(source, R.id.url2, "field 'url2'", TextView.class);
    target.url3 = Utils.findRequiredViewAsType(source, R.id.url3, "field 'url3'", TextView.class);
    // cur_to is the only field bound as a LinearLayout, so that id's view must be a LinearLayout
    // or one of its subclasses.
    target.cur_to = Utils.findRequiredViewAsType(source, R.id.cur_to, "field 'cur_to'", LinearLayout.class);
    target.about_currency_title = Utils.findRequiredViewAsType(source, R.id.about_currency_title, "field 'about_currency_title'", TextView.class);
    target.about_currency_cotent = Utils.findRequiredViewAsType(source, R.id.about_currency_cotent, "field 'about_currency_cotent'", TextView.class);
  }

  @Override
  public void unbind() {
    VSingleAssetActivity target = this.target;
    // A second call to unbind throws instead of passing silently, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Any code that
    // touches these fields after unbind sees null and must allow for it.
    target.root = null;
    target.imagebtn_back = null;
    target.buyinto_btc_btn = null;
    target.soldout_btc_btn = null;
    target.mLineChart = null;
    target.view = null;
    target.cur_name = null;
    target.singl_zichan_title = null;
    target.mRefreshLayout = null;
    target.gridView = null;
    target.holdon_data = null;
    target.up_down = null;
    target.up_down_day = null;
    target.zhangdie = null;
    target.zhangdie_day = null;
    target.hour_data = null;
    target.currency_name_twiter_tv = null;
    target.circle_progress = null;
    target.cury_name = null;
    target.price = null;
    target.num = null;
    target.today = null;
    target.total = null;
    target.all1 = null;
    target.all2 = null;
    target.url1 = null;
    target.url2 = null;
    target.url3 = null;
    target.cur_to = null;
    target.about_currency_title = null;
    target.about_currency_cotent = null;
  }
}
