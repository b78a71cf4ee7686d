/*
 * Binds the eight views of the purchase confirmation screen into VLittleGoalEnsureActivity's
 * fields and nulls them on unbind, as a ButterKnife Unbinder. A missing id fails construction with
 * an exception naming the field.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VLittleGoalEnsureActivity_ViewBinding implements Unbinder {
  private VLittleGoalEnsureActivity target;

  public VLittleGoalEnsureActivity_ViewBinding(VLittleGoalEnsureActivity target) {
    // Uses the window's decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VLittleGoalEnsureActivity_ViewBinding(VLittleGoalEnsureActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    // money_tv is bound from the id money, so the field and id names differ.
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money, "field 'money_tv'", TextView.class);
    target.fen_num = Utils.findRequiredViewAsType(source, R.id.fen_num, "field 'fen_num'", TextView.class);
    target.hold_time = Utils.findRequiredViewAsType(source, R.id.hold_time, "field 'hold_time'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.buy = Utils.findRequiredView(source, R.id.buy, "field 'buy'");
  }

  @Override
  public void unbind() {
    VLittleGoalEnsureActivity target = this.target;
    // The target reference is cleared before the fields, and a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.rate = null;
    target.money_tv = null;
    target.fen_num = null;
    target.hold_time = null;
    target.num1 = null;
    target.num2 = null;
    target.buy = null;
  }
}
