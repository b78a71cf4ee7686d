/*
 * Connects the order-complete activity's three view fields to its layout by id, using the window's
 * decor view when no source is given. It clears them on unbind.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBuyOtcTradeCompleteActivity_ViewBinding implements Unbinder {
  private VBuyOtcTradeCompleteActivity target;

  /**
   * Uses the window's decor view, so the activity's content must already be set.
   */
  public VBuyOtcTradeCompleteActivity_ViewBinding(VBuyOtcTradeCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VBuyOtcTradeCompleteActivity_ViewBinding(VBuyOtcTradeCompleteActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the required lookup fail immediately.
    target.buy_money_usdc = Utils.findRequiredViewAsType(source, R.id.buy_money_usdc, "field 'buy_money_usdc'", TextView.class);
    target.wancheng_btn_linear = Utils.findRequiredViewAsType(source, R.id.wancheng_btn_linear, "field 'wancheng_btn_linear'", RelativeLayout.class);
    target.currency_type = Utils.findRequiredViewAsType(source, R.id.currency_type, "field 'currency_type'", TextView.class);
  }

  /**
   * Clears the activity's three view fields so they stop pointing at the destroyed view tree.
   */
  @Override
  public void unbind() {
    VBuyOtcTradeCompleteActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_money_usdc = null;
    target.wancheng_btn_linear = null;
    target.currency_type = null;
  }
}
