/*
 * Connects the result page's six view fields to views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view. Each lookup by id throws an exception
 * naming the field if the view is missing or of another type. unbind clears every field and the
 * target, so the page must not touch them afterwards.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class VBuySoldSuccessActivity_ViewBinding implements Unbinder {
  private VBuySoldSuccessActivity target;

  public VBuySoldSuccessActivity_ViewBinding(VBuySoldSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VBuySoldSuccessActivity_ViewBinding(VBuySoldSuccessActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_value, "field 'tvValue'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_ensure, "field 'tvEnsure'", TextView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", GifImageView.class);
  }

  @Override
  public void unbind() {
    VBuySoldSuccessActivity target = this.target;
    // target is nulled just below, so a second unbind reaches this line and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvValue = null;
    target.tvEnsure = null;
    target.root = null;
    target.pic = null;
  }
}
