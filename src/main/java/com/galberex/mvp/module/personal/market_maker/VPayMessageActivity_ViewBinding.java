/*
 * Connects the views of VPayMessageActivity's layout to its fields and clears them again. Each
 * lookup by id fails with an exception if the view is missing or of another type. unbind nulls
 * every field and the target, so a second call throws.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VPayMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null marks the bindings as already cleared.
   */
  private VPayMessageActivity target;

  public VPayMessageActivity_ViewBinding(VPayMessageActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VPayMessageActivity_ViewBinding(VPayMessageActivity target, View source) {
    this.target = target;

    // Each field is assigned in turn; a missing id stops binding with an exception that names the
    // field.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.pay_money_tv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'pay_money_tv'", TextView.class);
    target.pay_money_person = Utils.findRequiredViewAsType(source, R.id.pay_money_person, "field 'pay_money_person'", TextView.class);
    target.pay_account_tv = Utils.findRequiredViewAsType(source, R.id.pay_account_tv, "field 'pay_account_tv'", TextView.class);
    target.trransfer_beizhu = Utils.findRequiredViewAsType(source, R.id.trransfer_beizhu, "field 'trransfer_beizhu'", TextView.class);
    target.creat_time_tv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creat_time_tv'", TextView.class);
    target.qrcode_imagview = Utils.findRequiredViewAsType(source, R.id.qrcode_imagview, "field 'qrcode_imagview'", ImageView.class);
    target.ensure_paybtn_llayout = Utils.findRequiredViewAsType(source, R.id.ensure_paybtn_llayout, "field 'ensure_paybtn_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VPayMessageActivity target = this.target;
    // Guards against a second unbind, since the target reference is dropped right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity rather than held by it.
    target.imagebtn_back = null;
    target.pay_money_tv = null;
    target.pay_money_person = null;
    target.pay_account_tv = null;
    target.trransfer_beizhu = null;
    target.creat_time_tv = null;
    target.qrcode_imagview = null;
    target.ensure_paybtn_llayout = null;
  }
}
