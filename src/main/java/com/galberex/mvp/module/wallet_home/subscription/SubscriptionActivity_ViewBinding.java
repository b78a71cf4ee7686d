/*
 * Looks up the four annotated views of SubscriptionActivity by id, using the activity's decor view
 * as the default search root, and nulls them again in unbind. A missing id or a mismatched view
 * type raises an exception naming the field.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.WaveView;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionActivity_ViewBinding(SubscriptionActivity target, View source) {
    this.target = target;

    target.wvSubscription = Utils.findRequiredViewAsType(source, R.id.wv_subscription, "field 'wvSubscription'", WaveView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy, "field 'tvBuy'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_subscription_now_percent, "field 'tvPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    // Unbind works once: the target reference is cleared before the fields, so a repeat call fails
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSubscription = null;
    target.tvBuy = null;
    target.ibBack = null;
    target.tvPercent = null;
  }
}
