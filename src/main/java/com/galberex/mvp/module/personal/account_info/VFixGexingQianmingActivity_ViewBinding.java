/*
 * Connects the activity's four view fields to views in a layout and clears them again. The
 * one-argument constructor looks in the window's decor view, and the other looks in the given
 * source view. Each lookup stops with an exception naming the field when its id is missing. unbind
 * nulls the fields and the target.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VFixGexingQianmingActivity_ViewBinding implements Unbinder {
  private VFixGexingQianmingActivity target;

  public VFixGexingQianmingActivity_ViewBinding(VFixGexingQianmingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VFixGexingQianmingActivity_ViewBinding(VFixGexingQianmingActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.qianming_edit = Utils.findRequiredViewAsType(source, R.id.qianming_edit, "field 'qianming_edit'", EditText.class);
    target.keyboard_hide = Utils.findRequiredViewAsType(source, R.id.keyboard_hide, "field 'keyboard_hide'", LinearLayout.class);
    target.baocun_rellayout = Utils.findRequiredViewAsType(source, R.id.baocun_rellayout, "field 'baocun_rellayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VFixGexingQianmingActivity target = this.target;
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.qianming_edit = null;
    target.keyboard_hide = null;
    target.baocun_rellayout = null;
  }
}
