/*
 * Fills VRegisterActivity's @BindView fields by looking up each id in a view tree and casting the
 * view to the field's type, and clears those fields again in unbind. The one-argument constructor
 * uses the activity window's decor view as that tree, so the layout must already be set. After
 * unbind the binding holds no target, and a second unbind throws.
 */
package com.galberex.mvp.module.personal.login_register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRegisterActivity_ViewBinding implements Unbinder {
  private VRegisterActivity target;

  public VRegisterActivity_ViewBinding(VRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails with an error naming the field, such as "field 'imagebtnBack'",
   * when the id is missing or the view has another type. A layout change therefore shows up as
   * soon as the activity binds.
   */
  public VRegisterActivity_ViewBinding(VRegisterActivity target, View source) {
    this.target = target;

    target.linearlayoutStatus = Utils.findRequiredViewAsType(source, R.id.linearlayout_status, "field 'linearlayoutStatus'", LinearLayout.class);
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.imageViewTel = Utils.findRequiredViewAsType(source, R.id.imageView_tel, "field 'imageViewTel'", ImageView.class);
    target.editTextLogAcc = Utils.findRequiredViewAsType(source, R.id.editText_logAcc, "field 'editTextLogAcc'", EditText.class);
    target.relativeLayoutAcc = Utils.findRequiredViewAsType(source, R.id.relativeLayout_acc, "field 'relativeLayoutAcc'", RelativeLayout.class);
    target.imageViewPsd = Utils.findRequiredViewAsType(source, R.id.imageView_psd, "field 'imageViewPsd'", ImageView.class);
    target.relativeLayoutPsd = Utils.findRequiredViewAsType(source, R.id.relativeLayout_psd, "field 'relativeLayoutPsd'", RelativeLayout.class);
    target.imageViewYzm = Utils.findRequiredViewAsType(source, R.id.imageView_yzm, "field 'imageViewYzm'", ImageView.class);
    target.editTextYzm = Utils.findRequiredViewAsType(source, R.id.editText_yzm, "field 'editTextYzm'", EditText.class);
    target.textviewYzm = Utils.findRequiredViewAsType(source, R.id.textview_yzm_btn, "field 'textviewYzm'", TextView.class);
    target.relativeLayoutYzm = Utils.findRequiredViewAsType(source, R.id.relativeLayout_yzm, "field 'relativeLayoutYzm'", RelativeLayout.class);
    target.register_next = Utils.findRequiredViewAsType(source, R.id.register_next, "field 'register_next'", RelativeLayout.class);
    target.area_numbtn_tv = Utils.findRequiredViewAsType(source, R.id.area_numbtn_tv, "field 'area_numbtn_tv'", TextView.class);
    target.hide_keyboard = Utils.findRequiredViewAsType(source, R.id.hide_keyboard, "field 'hide_keyboard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VRegisterActivity target = this.target;
    // target is cleared before the fields, so a repeat call finds null and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.linearlayoutStatus = null;
    target.imagebtnBack = null;
    target.imageViewTel = null;
    target.editTextLogAcc = null;
    target.relativeLayoutAcc = null;
    target.imageViewPsd = null;
    target.relativeLayoutPsd = null;
    target.imageViewYzm = null;
    target.editTextYzm = null;
    target.textviewYzm = null;
    target.relativeLayoutYzm = null;
    target.register_next = null;
    target.area_numbtn_tv = null;
    target.hide_keyboard = null;
  }
}
