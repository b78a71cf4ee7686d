/*
 * Fills each annotated view field of VRengouSuccessActivity by id, and clears them in unbind; the
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType fails with
 * an exception naming the field when an id is missing or its view has the wrong type, so layout
 * and fields must stay in step.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class VRengouSuccessActivity_ViewBinding implements Unbinder {
  private VRengouSuccessActivity target;

  public VRengouSuccessActivity_ViewBinding(VRengouSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VRengouSuccessActivity_ViewBinding(VRengouSuccessActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_value, "field 'tvValue'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_ensure, "field 'tvEnsure'", TextView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.gifimage = Utils.findRequiredViewAsType(source, R.id.gifimage, "field 'gifimage'", GifImageView.class);
  }

  @Override
  public void unbind() {
    VRengouSuccessActivity target = this.target;
    // A second unbind throws because the first already set target to null; nulling the fields
    // afterwards drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvValue = null;
    target.tvEnsure = null;
    target.root = null;
    target.gifimage = null;
  }
}
