/*
 * Connects the activity's annotated view fields to views in its layout and later clears them. The
 * one-argument constructor searches the window's decor view. The two-argument one fills each field
 * with Utils.findRequiredViewAsType, which fails if a view ID is missing or the view has a
 * different type. unbind drops the reference to the activity, nulls every field it set, and may
 * run only once.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.WaveView;

public class VCommuntityRewardActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterward marks the bindings as cleared.
   */
  private VCommuntityRewardActivity target;

  @UiThread
  public VCommuntityRewardActivity_ViewBinding(VCommuntityRewardActivity target) {
    // Uses the whole window, so views anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCommuntityRewardActivity_ViewBinding(VCommuntityRewardActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or has another
    // type.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.cunru_shequ = Utils.findRequiredViewAsType(source, R.id.cunru_shequ, "field 'cunru_shequ'", TextView.class);
    target.tv_subscription_now_percent = Utils.findRequiredViewAsType(source, R.id.tv_subscription_now_percent, "field 'tv_subscription_now_percent'", TextView.class);
    target.tv_subscription_buy_total = Utils.findRequiredViewAsType(source, R.id.tv_subscription_buy_total, "field 'tv_subscription_buy_total'", TextView.class);
    target.tv_subscription_benifit_rate = Utils.findRequiredViewAsType(source, R.id.tv_subscription_benifit_rate, "field 'tv_subscription_benifit_rate'", TextView.class);
    target.hold = Utils.findRequiredViewAsType(source, R.id.hold, "field 'hold'", TextView.class);
    target.tv_buy_total = Utils.findRequiredViewAsType(source, R.id.tv_buy_total, "field 'tv_buy_total'", TextView.class);
    target.tv_benifit_hold = Utils.findRequiredViewAsType(source, R.id.tv_benifit_hold, "field 'tv_benifit_hold'", TextView.class);
    target.tv_benifit = Utils.findRequiredViewAsType(source, R.id.tv_benifit, "field 'tv_benifit'", TextView.class);
    target.tv_subscription_benifit = Utils.findRequiredViewAsType(source, R.id.tv_subscription_benifit, "field 'tv_subscription_benifit'", TextView.class);
    target.umi_relayout = Utils.findRequiredViewAsType(source, R.id.umi_relayout, "field 'umi_relayout'", RelativeLayout.class);
    target.wvSubscription = Utils.findRequiredViewAsType(source, R.id.wv_subscription, "field 'wvSubscription'", WaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCommuntityRewardActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer refers to the activity.
    this.target = null;

    // Every field set in the constructor is cleared here, so any later use of them in the activity
    // throws NullPointerException.
    target.imagebtn_back = null;
    target.cunru_shequ = null;
    target.tv_subscription_now_percent = null;
    target.tv_subscription_buy_total = null;
    target.tv_subscription_benifit_rate = null;
    target.hold = null;
    target.tv_buy_total = null;
    target.tv_benifit_hold = null;
    target.tv_benifit = null;
    target.tv_subscription_benifit = null;
    target.umi_relayout = null;
    target.wvSubscription = null;
  }
}
