/*
 * Butter Knife binding for VNikeNameSetActivity. The constructor assigns the five annotated views
 * found under the root view, and unbind clears them again. The single-argument constructor uses
 * the activity's decor view as that root.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VNikeNameSetActivity_ViewBinding implements Unbinder {
  private VNikeNameSetActivity target;

  public VNikeNameSetActivity_ViewBinding(VNikeNameSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VNikeNameSetActivity_ViewBinding(VNikeNameSetActivity target, View source) {
    this.target = target;

    // imagebtn_back is declared as a plain View, so it is fetched with findRequiredView and no
    // type check.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.quexiao_iamgbtn = Utils.findRequiredViewAsType(source, R.id.quexiao_iamgbtn, "field 'quexiao_iamgbtn'", ImageButton.class);
    target.baocun_btn_relayout = Utils.findRequiredViewAsType(source, R.id.baocun_btn_relayout, "field 'baocun_btn_relayout'", RelativeLayout.class);
    target.nikename_edt = Utils.findRequiredViewAsType(source, R.id.nikename_edt, "field 'nikename_edt'", EditText.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VNikeNameSetActivity target = this.target;
    // unbind may run only once; after that target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.quexiao_iamgbtn = null;
    target.baocun_btn_relayout = null;
    target.nikename_edt = null;
    target.hide_keyboard = null;
  }
}
