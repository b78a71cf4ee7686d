/*
 * Binds the fragment's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id in source and assigns the view to the matching field of target,
 * cast where the field is a TextView, ImageButton or PieView. unbind nulls the same fields so the
 * fragment stops holding the views. Each binding can be unbound once.
 */
package com.galberex.comm.activity.zichanfragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.PieView;

public class VZiChanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private VZiChanFragment target;

  /**
   * Every lookup is required: a missing id makes ButterKnife's Utils throw, with the quoted field
   * description in the message, so the layout must contain all nineteen ids.
   */
  public VZiChanFragment_ViewBinding(VZiChanFragment target, View source) {
    this.target = target;

    target.cunru_zichan_btn = Utils.findRequiredViewAsType(source, R.id.cunru_zichan_btn, "field 'cunru_zichan_btn'", ImageButton.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pc_pieChart, "field 'pieChart'", PieView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_zichan_balance, "field 'tvBalance'", TextView.class);
    target.tv_littlegoal_balance = Utils.findRequiredViewAsType(source, R.id.tv_littlegoal_balance, "field 'tv_littlegoal_balance'", TextView.class);
    target.tv_btc_balance = Utils.findRequiredViewAsType(source, R.id.tv_btc_balance, "field 'tv_btc_balance'", TextView.class);
    target.tv_fund_balance = Utils.findRequiredViewAsType(source, R.id.tv_fund_balance, "field 'tv_fund_balance'", TextView.class);
    target.hour24FluctuationRatio = Utils.findRequiredViewAsType(source, R.id.hour24FluctuationRatio, "field 'hour24FluctuationRatio'", TextView.class);
    target.upAndDown24Hours = Utils.findRequiredViewAsType(source, R.id.upAndDown24Hours, "field 'upAndDown24Hours'", TextView.class);
    target.totalGains = Utils.findRequiredViewAsType(source, R.id.totalGains, "field 'totalGains'", TextView.class);
    // Rows, placeholders and the pull view are used only for clicks and visibility, so they stay
    // plain View without a cast.
    target.ll_zichan_balance = Utils.findRequiredView(source, R.id.ll_zichan_balance, "field 'll_zichan_balance'");
    target.ll_littlegoal = Utils.findRequiredView(source, R.id.ll_littlegoal, "field 'll_littlegoal'");
    target.ll_btc = Utils.findRequiredView(source, R.id.ll_btc, "field 'll_btc'");
    target.ll_fund = Utils.findRequiredView(source, R.id.ll_fund, "field 'll_fund'");
    target.pull_view = Utils.findRequiredView(source, R.id.pull_view, "field 'pull_view'");
    target.empty_view1 = Utils.findRequiredView(source, R.id.empty_view1, "field 'empty_view1'");
    target.empty_view2 = Utils.findRequiredView(source, R.id.empty_view2, "field 'empty_view2'");
    target.empty_view3 = Utils.findRequiredView(source, R.id.empty_view3, "field 'empty_view3'");
    target.empty_view4 = Utils.findRequiredView(source, R.id.empty_view4, "field 'empty_view4'");
    target.index_ly = Utils.findRequiredView(source, R.id.index_ly, "field 'index_ly'");
  }

  @Override
  public void unbind() {
    VZiChanFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields must allow for null, as setPullImg does
    // for pull_view.
    target.cunru_zichan_btn = null;
    target.pieChart = null;
    target.tvBalance = null;
    target.tv_littlegoal_balance = null;
    target.tv_btc_balance = null;
    target.tv_fund_balance = null;
    target.hour24FluctuationRatio = null;
    target.upAndDown24Hours = null;
    target.totalGains = null;
    target.ll_zichan_balance = null;
    target.ll_littlegoal = null;
    target.ll_btc = null;
    target.ll_fund = null;
    target.pull_view = null;
    target.empty_view1 = null;
    target.empty_view2 = null;
    target.empty_view3 = null;
    target.empty_view4 = null;
    target.index_ly = null;
  }
}
