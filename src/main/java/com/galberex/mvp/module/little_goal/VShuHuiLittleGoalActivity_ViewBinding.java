/*
 * Butter Knife binding for VShuHuiLittleGoalActivity. It looks up two plain views and seven
 * TextViews in the layout, assigns them to the activity's fields, and nulls them again on unbind.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VShuHuiLittleGoalActivity_ViewBinding implements Unbinder {
  private VShuHuiLittleGoalActivity target;

  public VShuHuiLittleGoalActivity_ViewBinding(VShuHuiLittleGoalActivity target) {
    // The decor view is used as the lookup root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VShuHuiLittleGoalActivity_ViewBinding(VShuHuiLittleGoalActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent; the field name is included in the error.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.shuhui = Utils.findRequiredView(source, R.id.shuhui, "field 'shuhui'");
    // findRequiredViewAsType also casts the found view to TextView, so a layout element of another
    // type fails here instead of at first use.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.buy_netvalue = Utils.findRequiredViewAsType(source, R.id.buy_netvalue, "field 'buy_netvalue'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.periods = Utils.findRequiredViewAsType(source, R.id.periods, "field 'periods'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
  }

  @Override
  public void unbind() {
    VShuHuiLittleGoalActivity target = this.target;
    // Guards against a second unbind; after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.shuhui = null;
    target.amount = null;
    target.share = null;
    target.buy_netvalue = null;
    target.rate = null;
    target.fee = null;
    target.periods = null;
    target.create_time = null;
  }
}
