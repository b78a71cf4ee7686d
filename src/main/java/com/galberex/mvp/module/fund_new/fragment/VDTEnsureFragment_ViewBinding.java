/*
 * Wires VDTEnsureFragment's annotated view fields to views found under a given root view, and
 * clears them again on unbind.
 */
package com.galberex.mvp.module.fund_new.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VDTEnsureFragment_ViewBinding implements Unbinder {
  private VDTEnsureFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes Utils throw at bind
   * time, naming the field in the message. Layout ids and field types must therefore stay in step
   * with the fragment's annotations.
   */
  public VDTEnsureFragment_ViewBinding(VDTEnsureFragment target, View source) {
    this.target = target;

    target.quxiao_tvbtn = Utils.findRequiredViewAsType(source, R.id.quxiao_tvbtn, "field 'quxiao_tvbtn'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time, "field 'time_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money, "field 'money_tv'", TextView.class);
    target.fene_tv = Utils.findRequiredViewAsType(source, R.id.fene, "field 'fene_tv'", TextView.class);
    target.queren_llayout = Utils.findRequiredView(source, R.id.queren_llayout, "field 'queren_llayout'");
  }

  @Override
  public void unbind() {
    VDTEnsureFragment target = this.target;
    // A second unbind is an error; the first call sets target to null, so any repeat stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quxiao_tvbtn = null;
    target.time_tv = null;
    target.money_tv = null;
    target.fene_tv = null;
    target.queren_llayout = null;
  }
}
