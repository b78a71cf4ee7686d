/*
 * Binds the little-goal buy screen's views into fields of VLittleGoalBuyActivity, as a ButterKnife
 * Unbinder, and clears them again. The constructor looks up each id in the source view and writes
 * the result straight into the activity's fields, so the activity may use those fields only
 * between construction and unbind. unbind drops the activity reference and then nulls every field.
 * A missing id stops construction with an exception whose message names the field.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle;

/**
 * Holds the bound activity from construction until unbind; null afterwards marks this binding as
 * used up.
 */
public class VLittleGoalBuyActivity_ViewBinding implements Unbinder {
  private VLittleGoalBuyActivity target;

  /**
   * Looks up ids in the window's decor view, so the activity's content view must already be set.
   */
  public VLittleGoalBuyActivity_ViewBinding(VLittleGoalBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields typed as plain View use findRequiredView. The others are cast to the named widget
   * class, so a layout view of another class fails here.
   */
  public VLittleGoalBuyActivity_ViewBinding(VLittleGoalBuyActivity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.try_img = Utils.findRequiredViewAsType(source, R.id.try_img, "field 'try_img'", ImageView.class);
    target.ben_5 = Utils.findRequiredViewAsType(source, R.id.ben_5, "field 'ben_5'", TextView.class);
    target.ben_8 = Utils.findRequiredViewAsType(source, R.id.ben_8, "field 'ben_8'", TextView.class);
    target.ben_10 = Utils.findRequiredViewAsType(source, R.id.ben_10, "field 'ben_10'", TextView.class);
    target.ben_5_ly = Utils.findRequiredView(source, R.id.ben_5_ly, "field 'ben_5_ly'");
    target.ben_8_ly = Utils.findRequiredView(source, R.id.ben_8_ly, "field 'ben_8_ly'");
    target.ben_10_ly = Utils.findRequiredView(source, R.id.ben_10_ly, "field 'ben_10_ly'");
    target.adv = Utils.findRequiredView(source, R.id.adv, "field 'adv'");
    target.rate_tv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rate_tv'", TextView.class);
    target.adv_tv = Utils.findRequiredViewAsType(source, R.id.adv_tv, "field 'adv_tv'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle.class);
    // The keyboard input field comes from the id num, not from an id matching the field name
    // edt_keyboard.
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.num, "field 'edt_keyboard'", EditText.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.fene_num = Utils.findRequiredViewAsType(source, R.id.fene_num, "field 'fene_num'", TextView.class);
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
    target.adv_img = Utils.findRequiredViewAsType(source, R.id.adv_img, "field 'adv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    VLittleGoalBuyActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.imagebtn_back = null;
    target.try_img = null;
    target.ben_5 = null;
    target.ben_8 = null;
    target.ben_10 = null;
    target.ben_5_ly = null;
    target.ben_8_ly = null;
    target.ben_10_ly = null;
    target.adv = null;
    target.rate_tv = null;
    target.adv_tv = null;
    target.keyboardView = null;
    target.edt_keyboard = null;
    target.balance = null;
    target.fene_num = null;
    target.next = null;
    target.adv_img = null;
  }
}
