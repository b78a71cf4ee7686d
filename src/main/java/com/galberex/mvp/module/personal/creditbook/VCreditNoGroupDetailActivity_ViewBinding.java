/*
 * Ties each view field of VCreditNoGroupDetailActivity to the view with the same id under a source
 * view, and clears them on unbind. The one-argument constructor passes the window's decor view to
 * the two-argument one, which performs every lookup. unbind nulls all ten fields and the target,
 * so calling it twice throws IllegalStateException.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VCreditNoGroupDetailActivity_ViewBinding implements Unbinder {
  private VCreditNoGroupDetailActivity target;

  public VCreditNoGroupDetailActivity_ViewBinding(VCreditNoGroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VCreditNoGroupDetailActivity_ViewBinding(VCreditNoGroupDetailActivity target,
      View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    // The id is headimag_circleview here, unlike headimag_circlview in the buy-into layout; each
    // lookup needs a view of that id and type, or it fails naming the quoted field.
    target.headimag_circleview = Utils.findRequiredViewAsType(source, R.id.headimag_circleview, "field 'headimag_circleview'", CircleImageView.class);
    target.order_comefrom = Utils.findRequiredViewAsType(source, R.id.order_comefrom, "field 'order_comefrom'", TextView.class);
    target.currency_tradenum = Utils.findRequiredViewAsType(source, R.id.currency_tradenum, "field 'currency_tradenum'", TextView.class);
    target.status_textview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'status_textview'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
    target.buyinto_type_tv = Utils.findRequiredViewAsType(source, R.id.buyinto_type_tv, "field 'buyinto_type_tv'", TextView.class);
    target.jine_shouxufei = Utils.findRequiredViewAsType(source, R.id.jine_shouxufei, "field 'jine_shouxufei'", TextView.class);
    target.creat_time_tv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creat_time_tv'", TextView.class);
    target.uxid_tv = Utils.findRequiredViewAsType(source, R.id.uxid_tv, "field 'uxid_tv'", TextView.class);

  }

  @Override
  public void unbind() {
    VCreditNoGroupDetailActivity target = this.target;
    // A null target marks bindings already cleared; the target is nulled before the fields so this
    // check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.headimag_circleview = null;
    target.order_comefrom = null;
    target.currency_tradenum = null;
    target.status_textview = null;
    target.order_desc = null;
    target.buyinto_type_tv = null;
    target.jine_shouxufei = null;
    target.creat_time_tv = null;
    target.uxid_tv = null;
  }
}
