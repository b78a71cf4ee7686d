/*
 * Connects VOrderDetailTxActivity's annotated view fields to the views in its layout, and clears
 * them again. The constructor looks up each id in a source view and assigns the matching field.
 * unbind drops the target and sets the same fields to null. The popup views close, col_img and
 * save are not handled here, because the activity finds them in the popup layout itself.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VOrderDetailTxActivity_ViewBinding implements Unbinder {
  private VOrderDetailTxActivity target;

  /**
   * Uses the activity window's decor view as the root, so each id is searched for across the whole
   * window.
   */
  public VOrderDetailTxActivity_ViewBinding(VOrderDetailTxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when the id is missing, or when a typed
   * lookup finds another class, so the layout must contain every one of these views.
   */
  public VOrderDetailTxActivity_ViewBinding(VOrderDetailTxActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.jine_ = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine_'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.shou_name = Utils.findRequiredViewAsType(source, R.id.shou_name, "field 'shou_name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.qr_img = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qr_img'", ImageView.class);
    target.name_ly = Utils.findRequiredView(source, R.id.name_ly, "field 'name_ly'");
    target.account_ly = Utils.findRequiredView(source, R.id.account_ly, "field 'account_ly'");
    target.contact_ly = Utils.findRequiredView(source, R.id.contact_ly, "field 'contact_ly'");
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.del = Utils.findRequiredView(source, R.id.del, "field 'del'");
    target.bot_ly = Utils.findRequiredView(source, R.id.bot_ly, "field 'bot_ly'");
  }

  @Override
  public void unbind() {
    VOrderDetailTxActivity target = this.target;
    // A second call to unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first lets that check catch a repeated unbind.
    this.target = null;

    target.imagebtn_back = null;
    target.num = null;
    target.price = null;
    target.jine_ = null;
    target.time = null;
    target.img = null;
    target.type_name = null;
    target.shou_name = null;
    target.account = null;
    target.qr_img = null;
    target.name_ly = null;
    target.account_ly = null;
    target.contact_ly = null;
    target.btn = null;
    target.del = null;
    target.bot_ly = null;
  }
}
