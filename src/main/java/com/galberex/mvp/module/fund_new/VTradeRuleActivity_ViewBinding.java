/*
 * Wires the seven @BindView fields of VTradeRuleActivity to their views and clears them on unbind.
 * The one-argument constructor searches the activity's decor view, and the two-argument form
 * searches a given root. Each lookup throws IllegalStateException when its id is absent, and the
 * TextView lookups also throw on a type mismatch.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTradeRuleActivity_ViewBinding implements Unbinder {
  private VTradeRuleActivity target;

  public VTradeRuleActivity_ViewBinding(VTradeRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTradeRuleActivity_ViewBinding(VTradeRuleActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.period_ly = Utils.findRequiredView(source, R.id.period_ly, "field 'period_ly'");
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.buy_rate = Utils.findRequiredViewAsType(source, R.id.buy_rate, "field 'buy_rate'", TextView.class);
    target.hold_rate = Utils.findRequiredViewAsType(source, R.id.hold_rate, "field 'hold_rate'", TextView.class);
    target.manager_rate = Utils.findRequiredViewAsType(source, R.id.manager_rate, "field 'manager_rate'", TextView.class);
    target.sell_rate = Utils.findRequiredViewAsType(source, R.id.sell_rate, "field 'sell_rate'", TextView.class);
  }

  @Override
  public void unbind() {
    VTradeRuleActivity target = this.target;
    // A second unbind finds the target already null and throws, so the binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.period_ly = null;
    target.period = null;
    target.buy_rate = null;
    target.hold_rate = null;
    target.manager_rate = null;
    target.sell_rate = null;
  }
}
