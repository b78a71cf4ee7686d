/*
 * Fills SellSuccessActivity's view fields from its layout and clears them again on unbind. Lookup
 * starts from the decor view unless a root view is passed. Each required id must exist with the
 * declared view type, or binding fails. unbind nulls its own target reference first, so calling it
 * twice throws IllegalStateException.
 */
package com.galberex.mvp.module.caifu.fund.actionsuccess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class SellSuccessActivity_ViewBinding implements Unbinder {
  private SellSuccessActivity target;

  public SellSuccessActivity_ViewBinding(SellSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellSuccessActivity_ViewBinding(SellSuccessActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sell_success_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sell_success_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_sell_success_value, "field 'tvValue'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_sell_success_ensure, "field 'tvEnsure'", TextView.class);
    // The gif field is bound as a GifImageView, so the layout's view with this id must be that
    // type.
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    SellSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvValue = null;
    target.tvEnsure = null;
    target.gif = null;
  }
}
