/*
 * Binds and clears the nine view fields of VDtFundEnsureActivity. The constructor looks up each id
 * in the source view and stores the result on the activity. Utils reports a missing view using the
 * field name given in the description string. unbind clears every field and can be called once.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VDtFundEnsureActivity_ViewBinding implements Unbinder {
  private VDtFundEnsureActivity target;

  public VDtFundEnsureActivity_ViewBinding(VDtFundEnsureActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  public VDtFundEnsureActivity_ViewBinding(VDtFundEnsureActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.ensure = Utils.findRequiredView(source, R.id.ensure, "field 'ensure'");
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // The layout id period is stored in period_tv, which leaves the period field free for the
    // intent text.
    target.period_tv = Utils.findRequiredViewAsType(source, R.id.period, "field 'period_tv'", TextView.class);
    target.fene = Utils.findRequiredViewAsType(source, R.id.fene, "field 'fene'", TextView.class);
    target.ensure_tv = Utils.findRequiredViewAsType(source, R.id.ensure_tv, "field 'ensure_tv'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tip_img = Utils.findRequiredViewAsType(source, R.id.tip_img, "field 'tip_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    VDtFundEnsureActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.ensure = null;
    target.type = null;
    target.amount = null;
    target.period_tv = null;
    target.fene = null;
    target.ensure_tv = null;
    target.tip = null;
    target.tip_img = null;
  }
}
