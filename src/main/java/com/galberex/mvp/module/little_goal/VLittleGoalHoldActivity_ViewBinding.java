/*
 * Binds the holdings screen's views into VLittleGoalHoldActivity's fields, as a ButterKnife
 * Unbinder, and nulls them on unbind so the activity no longer holds the view tree. Every lookup
 * is required, so a layout lacking any of these ids fails at construction with an exception naming
 * the field. Views bound with a widget class must have that class.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VLittleGoalHoldActivity_ViewBinding implements Unbinder {
  private VLittleGoalHoldActivity target;

  public VLittleGoalHoldActivity_ViewBinding(VLittleGoalHoldActivity target) {
    // Looks up ids in the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public VLittleGoalHoldActivity_ViewBinding(VLittleGoalHoldActivity target, View source) {
    this.target = target;

    // iv_chat is bound as a TextView because the activity sets its text colour.
    target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", TextView.class);
    // ibBack and btn_submit stay typed as View, so no cast is checked for them. ibBack comes from
    // the id imagebtn_back.
    target.ibBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'ibBack'");
    target.btn_submit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_fund_hold_amount = Utils.findRequiredViewAsType(source, R.id.tv_fund_hold_amount, "field 'tv_fund_hold_amount'", TextView.class);
    target.tv_fund_buy_proid = Utils.findRequiredViewAsType(source, R.id.tv_fund_buy_proid, "field 'tv_fund_buy_proid'", TextView.class);
    target.tv_fund_have_share = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_share, "field 'tv_fund_have_share'", TextView.class);
    target.tv_fund_have_benifit = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_benifit, "field 'tv_fund_have_benifit'", TextView.class);
    target.tv_fund_position_cost = Utils.findRequiredViewAsType(source, R.id.tv_fund_position_cost, "field 'tv_fund_position_cost'", TextView.class);
    target.tv_fund_have_benifit_rate = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_benifit_rate, "field 'tv_fund_have_benifit_rate'", TextView.class);
    target.hold_fund_target_name = Utils.findRequiredViewAsType(source, R.id.hold_fund_target_name, "field 'hold_fund_target_name'", TextView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VLittleGoalHoldActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_chat = null;
    target.ibBack = null;
    target.btn_submit = null;
    target.recyclerView = null;
    target.tv_fund_hold_amount = null;
    target.tv_fund_buy_proid = null;
    target.tv_fund_have_share = null;
    target.tv_fund_have_benifit = null;
    target.tv_fund_position_cost = null;
    target.tv_fund_have_benifit_rate = null;
    target.hold_fund_target_name = null;
    target.notdata_ly = null;
    target.refreshLayout = null;
  }
}
