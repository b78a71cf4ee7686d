/*
 * Butter Knife binding that fills the seven view fields of VReceiveGoalActivity from its layout
 * and sets them back to null on unbind.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VReceiveGoalActivity_ViewBinding implements Unbinder {
  private VReceiveGoalActivity target;

  public VReceiveGoalActivity_ViewBinding(VReceiveGoalActivity target) {
    // With no source given, the activity's decor view is used, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VReceiveGoalActivity_ViewBinding(VReceiveGoalActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found in source, naming the field in the message.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.psw_status_0 = Utils.findRequiredView(source, R.id.psw_status_0, "field 'psw_status_0'");
    target.psw_status_1 = Utils.findRequiredView(source, R.id.psw_status_1, "field 'psw_status_1'");
    target.paycol_status_0 = Utils.findRequiredView(source, R.id.paycol_status_0, "field 'paycol_status_0'");
    target.paycol_status_1 = Utils.findRequiredView(source, R.id.paycol_status_1, "field 'paycol_status_1'");
    target.use_ly = Utils.findRequiredView(source, R.id.use_ly, "field 'use_ly'");
  }

  @Override
  public void unbind() {
    VReceiveGoalActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imagebtn_back = null;
    target.psw_status_0 = null;
    target.psw_status_1 = null;
    target.paycol_status_0 = null;
    target.paycol_status_1 = null;
    target.use_ly = null;
  }
}
