/*
 * Butter Knife binding for the success screen: the constructors look up the title, name, value and
 * confirm text views and the GIF view by id and assign them to the activity's fields, and unbind
 * clears them.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class VXmbSuccessActivity_ViewBinding implements Unbinder {
  private VXmbSuccessActivity target;

  public VXmbSuccessActivity_ViewBinding(VXmbSuccessActivity target) {
    // Without an explicit source, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VXmbSuccessActivity_ViewBinding(VXmbSuccessActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_value, "field 'tvValue'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_ensure, "field 'tvEnsure'", TextView.class);
    // The view found for this id must be a GifImageView, or the typed lookup throws.
    target.gifimage = Utils.findRequiredViewAsType(source, R.id.gifimage, "field 'gifimage'", GifImageView.class);
  }

  @Override
  public void unbind() {
    VXmbSuccessActivity target = this.target;
    // Fails on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvValue = null;
    target.tvEnsure = null;
    target.gifimage = null;
  }
}
