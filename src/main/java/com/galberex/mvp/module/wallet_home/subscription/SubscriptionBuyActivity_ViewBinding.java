/*
 * Binds the views of SubscriptionBuyActivity's layout into the activity's fields and clears them
 * again. The one-argument constructor looks views up under the window's decor view, so it can only
 * run after the activity's content view is set; the two-argument form accepts any root view. Every
 * lookup is required: a missing id or a view of another type makes Utils throw, and the message
 * names the field. unbind works once, dropping the target and nulling each field the constructor
 * set.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class SubscriptionBuyActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; it becomes null after the first unbind, which is how
   * a second call is detected.
   */
  private SubscriptionBuyActivity target;

  public SubscriptionBuyActivity_ViewBinding(SubscriptionBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionBuyActivity_ViewBinding(SubscriptionBuyActivity target, View source) {
    this.target = target;

    // The seven amount TextViews come first, then the confirm button, back button, code input and
    // root layout, each resolved by its own id.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_one, "field 'tvOne'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_three, "field 'tvThree'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_five, "field 'tvFive'", TextView.class);
    target.tvTen = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_ten, "field 'tvTen'", TextView.class);
    target.tvThirty = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_thirty, "field 'tvThirty'", TextView.class);
    target.tvFifTy = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_fifty, "field 'tvFifTy'", TextView.class);
    target.tvHundred = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_hundred, "field 'tvHundred'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_ensure_buy, "field 'tvBuy'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_subscrption_code, "field 'etCode'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_suscription_buy_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvThree = null;
    target.tvFive = null;
    target.tvTen = null;
    target.tvThirty = null;
    target.tvFifTy = null;
    target.tvHundred = null;
    target.tvBuy = null;
    target.ibBack = null;
    target.etCode = null;
    target.llRoot = null;
  }
}
