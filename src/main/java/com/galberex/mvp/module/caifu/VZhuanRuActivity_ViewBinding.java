/*
 * Connects VZhuanRuActivity's view fields to the views in a layout and disconnects them again. The
 * constructors look up each id in the source view, check its type and assign it to the matching
 * field of the activity. unbind sets every one of those fields back to null and clears the target,
 * so a second unbind throws.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VZhuanRuActivity_ViewBinding implements Unbinder {
  private VZhuanRuActivity target;

  /**
   * Uses the window's decor view as the source, so the ids are looked up across the whole activity
   * layout.
   */
  public VZhuanRuActivity_ViewBinding(VZhuanRuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VZhuanRuActivity_ViewBinding(VZhuanRuActivity target, View source) {
    this.target = target;

    // Each lookup is required: the description string names the field in the error if the id is
    // missing or the view has a different type.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.cur_img = Utils.findRequiredViewAsType(source, R.id.cur_img, "field 'cur_img'", ImageView.class);
    target.cur_name = Utils.findRequiredViewAsType(source, R.id.cur_name, "field 'cur_name'", TextView.class);
    target.zhuanru_btn = Utils.findRequiredViewAsType(source, R.id.zhuanru_btn, "field 'zhuanru_btn'", Button.class);
    target.nsyl = Utils.findRequiredViewAsType(source, R.id.nsyl, "field 'nsyl'", TextView.class);
    target.usable_balance = Utils.findRequiredViewAsType(source, R.id.usable_balance, "field 'usable_balance'", TextView.class);
    target.edit_num = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'edit_num'", EditText.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.budget = Utils.findRequiredViewAsType(source, R.id.budget, "field 'budget'", TextView.class);
    target.allin = Utils.findRequiredViewAsType(source, R.id.allin, "field 'allin'", TextView.class);
    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VZhuanRuActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.cur_img = null;
    target.cur_name = null;
    target.zhuanru_btn = null;
    target.nsyl = null;
    target.usable_balance = null;
    target.edit_num = null;
    target.tip = null;
    target.budget = null;
    target.allin = null;
    target.next_step_llayout = null;
    target.ll_root = null;
  }
}
