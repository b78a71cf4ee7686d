/*
 * Connects each @BindView field of VTi_OrderDetail_Activity to its view by id and later clears
 * them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form accepts any root view. Binding fails if a required id is missing or has the
 * wrong type. unbind nulls every field and the stored target, so a second call throws.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTi_OrderDetail_Activity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the same activity's fields; null after unbinding.
   */
  private VTi_OrderDetail_Activity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set when this runs.
   */
  public VTi_OrderDetail_Activity_ViewBinding(VTi_OrderDetail_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not under source. The description string names the field in
   * that error.
   */
  public VTi_OrderDetail_Activity_ViewBinding(VTi_OrderDetail_Activity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    // The AsType variant also casts the found view and fails if it is not the given class. Fields
    // declared as plain View use findRequiredView with no cast.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contact_title = Utils.findRequiredViewAsType(source, R.id.contact_title, "field 'contact_title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.descr = Utils.findRequiredViewAsType(source, R.id.descr, "field 'descr'", TextView.class);
    target.unumber = Utils.findRequiredViewAsType(source, R.id.unumber, "field 'unumber'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.unit_price = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unit_price'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.time_ly = Utils.findRequiredView(source, R.id.time_ly, "field 'time_ly'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.fx = Utils.findRequiredView(source, R.id.fx, "field 'fx'");
    target.wanc = Utils.findRequiredView(source, R.id.wanc, "field 'wanc'");
    target.co_tx = Utils.findRequiredView(source, R.id.co_tx, "field 'co_tx'");
    target.responsor = Utils.findRequiredView(source, R.id.responsor, "field 'responsor'");
    target.release = Utils.findRequiredView(source, R.id.release, "field 'release'");
    target.ti_1 = Utils.findRequiredViewAsType(source, R.id.ti_1, "field 'ti_1'", TextView.class);
    target.copy_1 = Utils.findRequiredViewAsType(source, R.id.copy_1, "field 'copy_1'", ImageView.class);
  }

  /**
   * Nulls the view references so the activity no longer points at the views.
   */
  @Override
  public void unbind() {
    VTi_OrderDetail_Activity target = this.target;
    // The target is cleared on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.title = null;
    target.contact_title = null;
    target.img = null;
    target.title1 = null;
    target.descr = null;
    target.unumber = null;
    target.money = null;
    target.unit_price = null;
    target.order_id = null;
    target.time_ly = null;
    target.time = null;
    target.bank = null;
    target.account = null;
    target.name = null;
    target.real_name = null;
    target.tip = null;
    target.fx = null;
    target.wanc = null;
    target.co_tx = null;
    target.responsor = null;
    target.release = null;
    target.ti_1 = null;
    target.copy_1 = null;
  }
}
