/*
 * Binds VDFKActivity's 19 view fields by resource id, either from the activity's decor view or
 * from a given source view. Each lookup is a required one, so a missing view or a wrong type stops
 * binding with a message that names the field. unbind nulls all of them and may run only once per
 * instance.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VDFKActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is set to null there so a second unbind call can be detected.
   */
  private VDFKActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set when this
   * constructor runs.
   */
  public VDFKActivity_ViewBinding(VDFKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field straight onto the activity, so those fields must stay non-private.
   */
  public VDFKActivity_ViewBinding(VDFKActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    // The field count_time is bound from the view id named time.
    target.count_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'count_time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.uni_price = Utils.findRequiredViewAsType(source, R.id.uni_price, "field 'uni_price'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.qrimg = Utils.findRequiredViewAsType(source, R.id.qrimg, "field 'qrimg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.khh = Utils.findRequiredViewAsType(source, R.id.khh, "field 'khh'", TextView.class);
    // khh_ly, pop_ly and qr_view are bound as plain View because the activity uses them only for
    // visibility and clicks.
    target.khh_ly = Utils.findRequiredView(source, R.id.khh_ly, "field 'khh_ly'");
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.pop_ly = Utils.findRequiredView(source, R.id.pop_ly, "field 'pop_ly'");
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.pay_suc = Utils.findRequiredViewAsType(source, R.id.pay_suc, "field 'pay_suc'", TextView.class);
    target.qr_view = Utils.findRequiredView(source, R.id.qr_view, "field 'qr_view'");
    target.copy_1 = Utils.findRequiredViewAsType(source, R.id.copy_1, "field 'copy_1'", ImageView.class);
    target.copy_2 = Utils.findRequiredViewAsType(source, R.id.copy_2, "field 'copy_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    VDFKActivity target = this.target;
    // A second call fails with IllegalStateException, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the once-only rule holds even if a later
    // assignment fails.
    this.target = null;

    target.imagebtn_back = null;
    target.count_time = null;
    target.num = null;
    target.uni_price = null;
    target.amount = null;
    target.qrimg = null;
    target.name = null;
    target.bank = null;
    target.account = null;
    target.khh = null;
    target.khh_ly = null;
    target.remark = null;
    target.pop_ly = null;
    target.contact = null;
    target.real_name = null;
    target.pay_suc = null;
    target.qr_view = null;
    target.copy_1 = null;
    target.copy_2 = null;
  }
}
