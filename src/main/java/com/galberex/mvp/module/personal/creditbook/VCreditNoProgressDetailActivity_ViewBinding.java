/*
 * Finds each view of the credit-detail layout by id under a root view and assigns it to the
 * matching field of the activity. unbind later clears those fields. The one-argument constructor
 * uses the activity window's decor view as the root.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VCreditNoProgressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private VCreditNoProgressDetailActivity target;

  /**
   * The decor view holds the content, so this constructor is useful only after the activity's
   * layout has been set.
   */
  public VCreditNoProgressDetailActivity_ViewBinding(VCreditNoProgressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VCreditNoProgressDetailActivity_ViewBinding(VCreditNoProgressDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or its view has another type. The quoted
    // field name goes into that error.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.headimag_circleview = Utils.findRequiredViewAsType(source, R.id.headimag_circleview, "field 'headimag_circleview'", CircleImageView.class);
    target.order_comefrom = Utils.findRequiredViewAsType(source, R.id.order_comefrom, "field 'order_comefrom'", TextView.class);
    target.currency_tradenum = Utils.findRequiredViewAsType(source, R.id.currency_tradenum, "field 'currency_tradenum'", TextView.class);
    target.status_textview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'status_textview'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.type_desc_tv = Utils.findRequiredViewAsType(source, R.id.type_desc_tv, "field 'type_desc_tv'", TextView.class);
    target.creat_time_tv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creat_time_tv'", TextView.class);
    target.uxid_tv = Utils.findRequiredViewAsType(source, R.id.uxid_tv, "field 'uxid_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VCreditNoProgressDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // with the layout.
    target.imagebtn_back = null;
    target.headimag_circleview = null;
    target.order_comefrom = null;
    target.currency_tradenum = null;
    target.status_textview = null;
    target.order_desc = null;
    target.type_name_tv = null;
    target.type_desc_tv = null;
    target.creat_time_tv = null;
    target.uxid_tv = null;
  }
}
