/*
 * Binds fourteen views of VTxEnsureActivity, including the countdown label, from a view tree into
 * its fields and later clears them. The one-argument constructor uses the activity window's decor
 * view as the source and passes it to the two-argument constructor, which does the lookups. Two
 * views are fetched as plain View without a type check, and the rest are checked against their
 * declared types. After unbind runs, the binder holds no target, so it cannot be used again.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTxEnsureActivity_ViewBinding implements Unbinder {
  private VTxEnsureActivity target;

  public VTxEnsureActivity_ViewBinding(VTxEnsureActivity target) {
    // The content view must already be set on the activity, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VTxEnsureActivity_ViewBinding(VTxEnsureActivity target, View source) {
    this.target = target;

    // imagebtn_back and pop_ly are declared as View, so they are only required to exist, not to be
    // a particular widget class.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.pop_ly = Utils.findRequiredView(source, R.id.pop_ly, "field 'pop_ly'");
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.shou_name = Utils.findRequiredViewAsType(source, R.id.shou_name, "field 'shou_name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.qr_img = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qr_img'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    // The field count_time is bound from the id time.
    target.count_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'count_time'", TextView.class);
  }

  @Override
  public void unbind() {
    VTxEnsureActivity target = this.target;
    // A second unbind call throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.pop_ly = null;
    target.contact = null;
    target.num = null;
    target.price = null;
    target.jine = null;
    target.nickname = null;
    target.shou_name = null;
    target.account = null;
    target.type_name = null;
    target.img = null;
    target.qr_img = null;
    target.btn = null;
    target.count_time = null;
  }
}
