/*
 * ButterKnife binder for the completion screen. Each @BindView field is assigned the view with its
 * id, looked up in the decor view or in the view passed in and checked against the field's type.
 * unbind nulls the same six fields and throws if the bindings were already cleared.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VPushOrTakeCompleteActivityActivity_ViewBinding implements Unbinder {
  private VPushOrTakeCompleteActivityActivity target;

  public VPushOrTakeCompleteActivityActivity_ViewBinding(
      VPushOrTakeCompleteActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VPushOrTakeCompleteActivityActivity_ViewBinding(VPushOrTakeCompleteActivityActivity target,
      View source) {
    this.target = target;

    target.buy_money_usdc = Utils.findRequiredViewAsType(source, R.id.buy_money_usdc, "field 'buy_money_usdc'", TextView.class);
    target.look_progress_llayout = Utils.findRequiredViewAsType(source, R.id.look_progress_llayout, "field 'look_progress_llayout'", RelativeLayout.class);
    target.currency_type = Utils.findRequiredViewAsType(source, R.id.currency_type, "field 'currency_type'", TextView.class);
    target.success_desc_tv = Utils.findRequiredViewAsType(source, R.id.success_desc_tv, "field 'success_desc_tv'", TextView.class);
    target.success_status_desc = Utils.findRequiredViewAsType(source, R.id.success_status_desc, "field 'success_status_desc'", TextView.class);
    target.get_lukybag_llayout = Utils.findRequiredViewAsType(source, R.id.get_lukybag_llayout, "field 'get_lukybag_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VPushOrTakeCompleteActivityActivity target = this.target;
    // Clearing target before the fields makes any repeat unbind call fail right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_money_usdc = null;
    target.look_progress_llayout = null;
    target.currency_type = null;
    target.success_desc_tv = null;
    target.success_status_desc = null;
    target.get_lukybag_llayout = null;
  }
}
