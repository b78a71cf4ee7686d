/*
 * Binds the detail screen's twelve annotated fields to views in its layout, and nulls them again
 * on unbind. Only the screen's own views are bound here; the popup's views are looked up by hand
 * in the activity.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VGuaListDetailActivity_ViewBinding implements Unbinder {
  private VGuaListDetailActivity target;

  public VGuaListDetailActivity_ViewBinding(VGuaListDetailActivity target) {
    // With no source view given, it searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VGuaListDetailActivity_ViewBinding(VGuaListDetailActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    // R.id.num and R.id.price are bound to num_tv and price_tv. The activity's num and price
    // fields point at the popup's views with the same ids.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num, "field 'num_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_tv'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // cancel and imagebtn_back are bound as plain View, so any view type in the layout is
    // accepted.
    target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.num_tx = Utils.findRequiredViewAsType(source, R.id.num_tx, "field 'num_tx'", TextView.class);
    target.money_tx = Utils.findRequiredViewAsType(source, R.id.money_tx, "field 'money_tx'", TextView.class);
  }

  @Override
  public void unbind() {
    VGuaListDetailActivity target = this.target;
    // A second unbind fails at once, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity, such as a popup click, would see
    // null.
    target.imagebtn_back = null;
    target.state = null;
    target.type = null;
    target.num_tv = null;
    target.price_tv = null;
    target.money = null;
    target.time = null;
    target.cancel = null;
    target.tip = null;
    target.img = null;
    target.num_tx = null;
    target.money_tx = null;
  }
}
