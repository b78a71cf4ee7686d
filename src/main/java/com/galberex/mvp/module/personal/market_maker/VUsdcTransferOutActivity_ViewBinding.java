/*
 * Connects the transfer-out activity's view fields to views in a layout and later clears them. The
 * one-argument constructor uses the window's decor view as the search root; the two-argument one
 * looks up each id. findRequiredViewAsType fails when a view is missing or of the wrong type, and
 * its message names the field. unbind nulls every field once and rejects a second call.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VUsdcTransferOutActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private VUsdcTransferOutActivity target;

  public VUsdcTransferOutActivity_ViewBinding(VUsdcTransferOutActivity target) {
    // Searching from the decor view only finds the views after the activity's layout has been set,
    // so this must run after that point.
    this(target, target.getWindow().getDecorView());
  }

  public VUsdcTransferOutActivity_ViewBinding(VUsdcTransferOutActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.select_imagbtn = Utils.findRequiredViewAsType(source, R.id.select_imagbtn, "field 'select_imagbtn'", ImageButton.class);
    target.usdc_to_rellayout = Utils.findRequiredViewAsType(source, R.id.usdc_to_rellayout, "field 'usdc_to_rellayout'", RelativeLayout.class);
    target.select_usdc_llayout = Utils.findRequiredViewAsType(source, R.id.select_usdc_llayout, "field 'select_usdc_llayout'", LinearLayout.class);
    target.all_transfer_btntv = Utils.findRequiredViewAsType(source, R.id.all_transfer_btntv, "field 'all_transfer_btntv'", TextView.class);
    target.yue_usdc_tv = Utils.findRequiredViewAsType(source, R.id.yue_usdc_tv, "field 'yue_usdc_tv'", TextView.class);
    target.xinyon_usdc_tv = Utils.findRequiredViewAsType(source, R.id.xinyon_usdc_tv, "field 'xinyon_usdc_tv'", TextView.class);
    target.transfer_money_edt = Utils.findRequiredViewAsType(source, R.id.transfer_money_edt, "field 'transfer_money_edt'", EditText.class);
    target.usdc_type_show = Utils.findRequiredViewAsType(source, R.id.usdc_type_show, "field 'usdc_type_show'", TextView.class);
    // The field name and the view id differ here; the quoted string names the field for error
    // messages.
    target.usable_balance_tv = Utils.findRequiredViewAsType(source, R.id.xinyong_yue_tv, "field 'usable_balance_tv'", TextView.class);
    target.ensure_transfer_llayout = Utils.findRequiredViewAsType(source, R.id.ensure_transfer_llayout, "field 'ensure_transfer_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VUsdcTransferOutActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.select_imagbtn = null;
    target.usdc_to_rellayout = null;
    target.select_usdc_llayout = null;
    target.all_transfer_btntv = null;
    target.yue_usdc_tv = null;
    target.xinyon_usdc_tv = null;
    target.transfer_money_edt = null;
    target.usdc_type_show = null;
    target.usable_balance_tv = null;
    target.ensure_transfer_llayout = null;
  }
}
