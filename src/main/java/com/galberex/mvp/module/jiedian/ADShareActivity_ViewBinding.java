/*
 * Binds ADShareActivity's view fields from a root view, by default the window's decor view, and
 * nulls every one of them on unbind.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.RoundAngleImageView;

public class ADShareActivity_ViewBinding implements Unbinder {
  private ADShareActivity target;

  /**
   * Uses the activity's decor view as the root, so the content view must already be set for the
   * lookups to find anything.
   */
  public ADShareActivity_ViewBinding(ADShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws at bind time, naming
   * the field. Fields typed as View use findRequiredView with no cast. The rest are cast to the
   * class given here, which must match the field's declared type in ADShareActivity.
   */
  public ADShareActivity_ViewBinding(ADShareActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.type_rev = Utils.findRequiredViewAsType(source, R.id.type_rev, "field 'type_rev'", RecyclerView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.linearlayout_status = Utils.findRequiredView(source, R.id.linearlayout_status, "field 'linearlayout_status'");
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.qr_img = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qr_img'", ImageView.class);
    target.save = Utils.findRequiredView(source, R.id.save, "field 'save'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    ADShareActivity target = this.target;
    // Guards against a second unbind: the first call clears target, so a repeat throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.type_rev = null;
    target.root = null;
    target.linearlayout_status = null;
    target.text1 = null;
    target.pay_type = null;
    target.price = null;
    target.name = null;
    target.num = null;
    target.qr_img = null;
    target.save = null;
    target.img = null;
  }
}
