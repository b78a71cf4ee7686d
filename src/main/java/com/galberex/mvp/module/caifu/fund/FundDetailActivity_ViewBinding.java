/*
 * Connects FundDetailActivity's annotated fields to the views in its layout, ButterKnife style.
 * The constructor looks up every view by id under a root view and assigns it to the matching
 * field, and unbind() sets those fields back to null. Utils.findRequiredViewAsType fails when an
 * id is missing or the view has another type, and the quoted field name is used in that error. The
 * views must exist, meaning the content view is set, before the binding is built, and unbind() may
 * run only once.
 */
package com.galberex.mvp.module.caifu.fund;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.mvp.module.caifu.newVersion.MyView;

import org.xclcharts.view.AreaChartView;

public class FundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). Null means the bindings have already been cleared.
   */
  private FundDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be found. The content view must be set before this runs.
   */
  public FundDetailActivity_ViewBinding(FundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundDetailActivity_ViewBinding(FundDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.singl_fund_title, "field 'tvTitle'", TextView.class);
    target.tvValueTips = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_value_tips, "field 'tvValueTips'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_value, "field 'tvValue'", TextView.class);
    target.tv24HBenifit = Utils.findRequiredViewAsType(source, R.id.tv_fund_24h_benifit, "field 'tv24HBenifit'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_date, "field 'tvData'", TextView.class);
    target.tvCurrValue = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_curr_value, "field 'tvCurrValue'", TextView.class);
    target.acvDetail = Utils.findRequiredViewAsType(source, R.id.acv_fund_detail, "field 'acvDetail'", AreaChartView.class);
    target.rvAsset = Utils.findRequiredViewAsType(source, R.id.rv_fund_asset, "field 'rvAsset'", RecyclerView.class);
    target.tvFundDesc = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_desc, "field 'tvFundDesc'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_full_name, "field 'tvFullName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_code, "field 'tvCode'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvFundManager = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_manager, "field 'tvFundManager'", TextView.class);
    target.tvTrustee = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_trustee, "field 'tvTrustee'", TextView.class);
    target.tvHoldRisk = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_risk, "field 'tvHoldRisk'", TextView.class);
    target.tvHoldProid = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_hold_proid, "field 'tvHoldProid'", TextView.class);
    target.tvBuyRate = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_buy_rate, "field 'tvBuyRate'", TextView.class);
    target.tvEscrowRate = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_escrow_rate, "field 'tvEscrowRate'", TextView.class);
    target.tvManageRate = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_manage_rate, "field 'tvManageRate'", TextView.class);
    target.tvSellRate = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_sell_rate, "field 'tvSellRate'", TextView.class);
    target.srlDetail = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srlDetail'", SmartRefreshLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
    // The custom line chart is bound through the layout id R.id.view.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MyView.class);
  }

  @Override
  public void unbind() {
    FundDetailActivity target = this.target;
    // A second unbind() call reaches this check and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above holds even if a later line fails.
    this.target = null;

    // From here on every bound field is null, so any code that still touches these views after
    // unbind() gets a NullPointerException.
    target.tvTitle = null;
    target.tvValueTips = null;
    target.tvValue = null;
    target.tv24HBenifit = null;
    target.tvData = null;
    target.tvCurrValue = null;
    target.acvDetail = null;
    target.rvAsset = null;
    target.tvFundDesc = null;
    target.tvFullName = null;
    target.tvCode = null;
    target.tvCreateTime = null;
    target.tvFundManager = null;
    target.tvTrustee = null;
    target.tvHoldRisk = null;
    target.tvHoldProid = null;
    target.tvBuyRate = null;
    target.tvEscrowRate = null;
    target.tvManageRate = null;
    target.tvSellRate = null;
    target.srlDetail = null;
    target.ibBack = null;
    target.view = null;
  }
}
