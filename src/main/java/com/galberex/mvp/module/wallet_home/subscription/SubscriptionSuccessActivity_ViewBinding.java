/*
 * Binds the six views that SubscriptionSuccessActivity reads into its fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * be set first. Every lookup is required: a missing id or a wrong view type throws, and the
 * message names the field. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class SubscriptionSuccessActivity_ViewBinding implements Unbinder {
  private SubscriptionSuccessActivity target;

  public SubscriptionSuccessActivity_ViewBinding(SubscriptionSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionSuccessActivity_ViewBinding(SubscriptionSuccessActivity target, View source) {
    this.target = target;

    target.tvCountId = Utils.findRequiredViewAsType(source, R.id.tv_subscription_id, "field 'tvCountId'", TextView.class);
    target.tvPreCount = Utils.findRequiredViewAsType(source, R.id.tv_subscription_pre_count, "field 'tvPreCount'", TextView.class);
    target.tvHaveBuyCout = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_count, "field 'tvHaveBuyCout'", TextView.class);
    target.tvSubcriptionCode = Utils.findRequiredViewAsType(source, R.id.tv_subscription_code, "field 'tvSubcriptionCode'", TextView.class);
    target.recharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
    // ibBack uses the same imagebtn_back id as the buy screen, and each screen resolves it against
    // its own layout.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SubscriptionSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountId = null;
    target.tvPreCount = null;
    target.tvHaveBuyCout = null;
    target.tvSubcriptionCode = null;
    target.recharge = null;
    target.ibBack = null;
  }
}
