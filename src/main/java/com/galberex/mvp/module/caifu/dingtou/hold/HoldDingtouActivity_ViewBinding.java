/*
 * Binds each annotated view field of HoldDingtouActivity to the view with its id, and clears them
 * all again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one searches any given root. Every lookup is required: a missing id or
 * wrong view type makes construction throw, naming the field.
 */
package com.galberex.mvp.module.caifu.dingtou.hold;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class HoldDingtouActivity_ViewBinding implements Unbinder {
  private HoldDingtouActivity target;

  public HoldDingtouActivity_ViewBinding(HoldDingtouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HoldDingtouActivity_ViewBinding(HoldDingtouActivity target, View source) {
    this.target = target;

    // ibBack, btn_ly and notdata_ly are bound as plain Views. The other fields are cast to their
    // declared TextView, RecyclerView or SmartRefreshLayout types.
    target.ibBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'ibBack'");
    target.tvTermination = Utils.findRequiredViewAsType(source, R.id.tv_dt_hold_termination, "field 'tvTermination'", TextView.class);
    target.tvHoldAmount = Utils.findRequiredViewAsType(source, R.id.tv_dt_have_amount, "field 'tvHoldAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dt_detail_title, "field 'tvTitle'", TextView.class);
    target.tvHoldProid = Utils.findRequiredViewAsType(source, R.id.tv_dt_buy_proid, "field 'tvHoldProid'", TextView.class);
    target.invest_type = Utils.findRequiredViewAsType(source, R.id.invest_type, "field 'invest_type'", TextView.class);
    target.invest_money = Utils.findRequiredViewAsType(source, R.id.invest_money, "field 'invest_money'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_dt_hold_proid, "field 'tvPayDate'", TextView.class);
    target.btn_ly = Utils.findRequiredView(source, R.id.btn_ly, "field 'btn_ly'");
    target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_dt_hold_edit, "field 'tvEdit'", TextView.class);
    target.tvPause = Utils.findRequiredViewAsType(source, R.id.tv_dt_hold_pause, "field 'tvPause'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_dt_hold_detail, "field 'rvDetail'", RecyclerView.class);
    target.srlDingtou = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srlDingtou'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HoldDingtouActivity target = this.target;
    // A second unbind throws, because the first call nulls target. After unbind every bound field
    // of the activity is null, so view code that still runs would meet null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTermination = null;
    target.tvHoldAmount = null;
    target.tvTitle = null;
    target.tvHoldProid = null;
    target.invest_type = null;
    target.invest_money = null;
    target.tvPayDate = null;
    target.btn_ly = null;
    target.notdata_ly = null;
    target.tvEdit = null;
    target.tvPause = null;
    target.rvDetail = null;
    target.srlDingtou = null;
  }
}
