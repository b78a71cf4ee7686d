/*
 * Connects VEnsureToBuyActivity's five annotated view fields to views in its layout and clears
 * them again on unbind. A lookup throws if an id is missing or has the wrong view type, so the
 * layout must contain all five.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VEnsureToBuyActivity_ViewBinding implements Unbinder {
  private VEnsureToBuyActivity target;

  public VEnsureToBuyActivity_ViewBinding(VEnsureToBuyActivity target) {
    // When only the activity is given, the window's decor view is the search root, so lookups
    // cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public VEnsureToBuyActivity_ViewBinding(VEnsureToBuyActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when this id is missing or of the
    // wrong type.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.buyinto_money = Utils.findRequiredViewAsType(source, R.id.buyinto_money, "field 'buyinto_money'", TextView.class);
    target.solder_texxtview = Utils.findRequiredViewAsType(source, R.id.solder_texxtview, "field 'solder_texxtview'", TextView.class);
    target.order_id_show = Utils.findRequiredViewAsType(source, R.id.order_id_show, "field 'order_id_show'", TextView.class);
    target.buybtn_rellayout = Utils.findRequiredViewAsType(source, R.id.buybtn_rellayout, "field 'buybtn_rellayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VEnsureToBuyActivity target = this.target;
    // A second unbind throws. target is cleared first, so the activity is no longer held by this
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.buyinto_money = null;
    target.solder_texxtview = null;
    target.order_id_show = null;
    target.buybtn_rellayout = null;
  }
}
