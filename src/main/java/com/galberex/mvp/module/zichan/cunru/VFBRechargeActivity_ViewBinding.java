/*
 * Connects VFBRechargeActivity's four annotated view fields to views in its layout and clears them
 * on unbind. The other views the activity uses are looked up in initView or come from the inflated
 * popup.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.NoTouchViewPager;

public class VFBRechargeActivity_ViewBinding implements Unbinder {
  private VFBRechargeActivity target;

  public VFBRechargeActivity_ViewBinding(VFBRechargeActivity target) {
    // When only the activity is given, the search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VFBRechargeActivity_ViewBinding(VFBRechargeActivity target, View source) {
    this.target = target;

    // imagebtn_back and cur_view are declared as plain View, so they use the lookup with no type
    // check; the other two must have the declared types.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
    target.cur_view = Utils.findRequiredView(source, R.id.cur_view, "field 'cur_view'");
  }

  @Override
  public void unbind() {
    VFBRechargeActivity target = this.target;
    // A second unbind throws; target is cleared before the fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.viewPager = null;
    target.currency = null;
    target.cur_view = null;
  }
}
