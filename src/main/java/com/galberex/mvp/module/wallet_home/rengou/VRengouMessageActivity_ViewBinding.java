/*
 * Connects VRengouMessageActivity's annotated view fields to the views in its layout, and clears
 * them again. The constructor looks up each view by id and stores it on the activity, and unbind
 * sets those same fields back to null. It can be unbound only once.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRengouMessageActivity_ViewBinding implements Unbinder {
  private VRengouMessageActivity target;

  /**
   * Binds against the window's decor view, so all ids are looked up in the whole content tree.
   */
  public VRengouMessageActivity_ViewBinding(VRengouMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VRengouMessageActivity_ViewBinding(VRengouMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has the wrong type, and the quoted
    // field name goes into that error message.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'btn_back'", ImageButton.class);
    target.total_ll_subscribe = Utils.findRequiredViewAsType(source, R.id.mes_1, "field 'total_ll_subscribe'", TextView.class);
    target.last_ll_time = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'last_ll_time'", TextView.class);
    target.subscribe_ll_ratio = Utils.findRequiredViewAsType(source, R.id.mes_ratio, "field 'subscribe_ll_ratio'", TextView.class);
    target.contact = Utils.findRequiredView(source, R.id.contact, "field 'contact'");
    target.total_ll_phase = Utils.findRequiredViewAsType(source, R.id.total_phase, "field 'total_ll_phase'", TextView.class);
    target.ll_phase = Utils.findRequiredViewAsType(source, R.id.phase, "field 'll_phase'", TextView.class);
    target.ll_phrie = Utils.findRequiredViewAsType(source, R.id.price, "field 'll_phrie'", TextView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.into_pay = Utils.findRequiredViewAsType(source, R.id.into_pay, "field 'into_pay'", ImageView.class);
    target.rengou_ll_progress = Utils.findRequiredViewAsType(source, R.id.rengou_progress, "field 'rengou_ll_progress'", SeekBar.class);
  }

  @Override
  public void unbind() {
    VRengouMessageActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.total_ll_subscribe = null;
    target.last_ll_time = null;
    target.subscribe_ll_ratio = null;
    target.contact = null;
    target.total_ll_phase = null;
    target.ll_phase = null;
    target.ll_phrie = null;
    target.root = null;
    target.into_pay = null;
    target.rengou_ll_progress = null;
  }
}
