/*
 * Connects the four view fields of VSoldOutUsdcCompleteActivityActivity to their layout ids, and
 * unbind clears them so the activity no longer holds those views.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSoldOutUsdcCompleteActivityActivity_ViewBinding implements Unbinder {
  private VSoldOutUsdcCompleteActivityActivity target;

  public VSoldOutUsdcCompleteActivityActivity_ViewBinding(
      VSoldOutUsdcCompleteActivityActivity target) {
    // With only the activity given, the window's decor view is the search root, so any view in its
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VSoldOutUsdcCompleteActivityActivity_ViewBinding(VSoldOutUsdcCompleteActivityActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type.
    target.buy_money_usdc = Utils.findRequiredViewAsType(source, R.id.buy_money_usdc, "field 'buy_money_usdc'", TextView.class);
    target.look_progress_llayout = Utils.findRequiredViewAsType(source, R.id.look_progress_llayout, "field 'look_progress_llayout'", RelativeLayout.class);
    target.currency_type = Utils.findRequiredViewAsType(source, R.id.currency_type, "field 'currency_type'", TextView.class);
    target.success_status_desc = Utils.findRequiredViewAsType(source, R.id.success_status_desc, "field 'success_status_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    VSoldOutUsdcCompleteActivityActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_money_usdc = null;
    target.look_progress_llayout = null;
    target.currency_type = null;
    target.success_status_desc = null;
  }
}
