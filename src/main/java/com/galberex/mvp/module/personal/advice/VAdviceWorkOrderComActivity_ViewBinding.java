/*
 * Binds five views of the activity's layout into its fields and clears them again. A constructor
 * looks up each view by resource id under a root view and casts it to the declared type. unbind
 * nulls the same fields so the activity no longer holds the views.
 */
package com.galberex.mvp.module.personal.advice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class VAdviceWorkOrderComActivity_ViewBinding implements Unbinder {
  private VAdviceWorkOrderComActivity target;

  /**
   * Uses the window's decor view as the root, so the whole window hierarchy is searched.
   */
  public VAdviceWorkOrderComActivity_ViewBinding(VAdviceWorkOrderComActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAdviceWorkOrderComActivity_ViewBinding(VAdviceWorkOrderComActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_value, "field 'tvValue'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_ensure, "field 'tvEnsure'", TextView.class);
    target.gifimage = Utils.findRequiredViewAsType(source, R.id.gifimage, "field 'gifimage'", GifImageView.class);
  }

  @Override
  public void unbind() {
    VAdviceWorkOrderComActivity target = this.target;
    // A second unbind fails here, because the first clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvValue = null;
    target.tvEnsure = null;
    target.gifimage = null;
  }
}
