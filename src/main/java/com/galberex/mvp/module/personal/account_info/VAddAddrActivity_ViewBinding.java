/*
 * Connects VAddAddrActivity's seven view fields to its layout and releases them, following
 * ButterKnife's Unbinder contract. The constructors resolve every field by resource id, starting
 * from either the decor view or a given root view. unbind() nulls the same fields and may be
 * called only once.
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

public class VAddAddrActivity_ViewBinding implements Unbinder {
  private VAddAddrActivity target;

  public VAddAddrActivity_ViewBinding(VAddAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAddAddrActivity_ViewBinding(VAddAddrActivity target, View source) {
    this.target = target;

    // imagebtnBack is declared as a plain View, so it is looked up without a class check. The
    // other lookups also verify the view class and throw IllegalStateException if the view is
    // missing or of the wrong class.
    target.imagebtnBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtnBack'");
    target.province_city = Utils.findRequiredViewAsType(source, R.id.province_city, "field 'province_city'", EditText.class);
    target.imageView_adressbtn = Utils.findRequiredViewAsType(source, R.id.imageView_adressbtn, "field 'imageView_adressbtn'", ImageButton.class);
    target.editText_detail = Utils.findRequiredViewAsType(source, R.id.editText_detail, "field 'editText_detail'", EditText.class);
    target.save_btn_llayout = Utils.findRequiredViewAsType(source, R.id.save_btn_llayout, "field 'save_btn_llayout'", RelativeLayout.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
    target.quexiao_iamgbtn = Utils.findRequiredViewAsType(source, R.id.quexiao_iamgbtn, "field 'quexiao_iamgbtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VAddAddrActivity target = this.target;
    // target is cleared before the fields, so any repeated unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.province_city = null;
    target.imageView_adressbtn = null;
    target.editText_detail = null;
    target.save_btn_llayout = null;
    target.hide_keyboard = null;
    target.quexiao_iamgbtn = null;
  }
}
