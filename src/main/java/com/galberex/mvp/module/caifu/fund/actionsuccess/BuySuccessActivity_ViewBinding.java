/*
 * Connects BuySuccessActivity's view fields to the views in its layout and clears them again
 * later. The one-argument constructor searches the window's decor view, while the two-argument one
 * takes any root view. Each field is assigned in turn, and binding fails if an id is missing or
 * has the wrong view type. unbind drops the target before nulling the fields, so a second call
 * throws.
 */
package com.galberex.mvp.module.caifu.fund.actionsuccess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class BuySuccessActivity_ViewBinding implements Unbinder {
  private BuySuccessActivity target;

  public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuySuccessActivity_ViewBinding(BuySuccessActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when this id is absent from the
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_value, "field 'tvValue'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_ensure, "field 'tvEnsure'", TextView.class);
    target.gifimage = Utils.findRequiredViewAsType(source, R.id.gifimage, "field 'gifimage'", GifImageView.class);
  }

  @Override
  public void unbind() {
    BuySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvValue = null;
    target.tvEnsure = null;
    target.gifimage = null;
  }
}
