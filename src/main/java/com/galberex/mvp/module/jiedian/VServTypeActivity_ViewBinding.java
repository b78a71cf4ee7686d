/*
 * Binds the views of VServTypeActivity's layout into that activity's fields and clears them again.
 * The two-argument constructor looks up each view in a given root and assigns it. unbind nulls the
 * same fields and may run only once per binding instance.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VServTypeActivity_ViewBinding implements Unbinder {
  private VServTypeActivity target;

  @UiThread
  public VServTypeActivity_ViewBinding(VServTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VServTypeActivity_ViewBinding(VServTypeActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the layout, so a missing view fails here rather than later.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.sly1 = Utils.findRequiredView(source, R.id.sly1, "field 'sly1'");
    // The AsType lookups also cast to the given class, and they throw when the found view is of
    // another type.
    target.select_img1 = Utils.findRequiredViewAsType(source, R.id.select_img1, "field 'select_img1'", ImageView.class);
    target.sly2 = Utils.findRequiredView(source, R.id.sly2, "field 'sly2'");
    target.select_img2 = Utils.findRequiredViewAsType(source, R.id.select_img2, "field 'select_img2'", ImageView.class);
    target.sly3 = Utils.findRequiredView(source, R.id.sly3, "field 'sly3'");
    target.select_img3 = Utils.findRequiredViewAsType(source, R.id.select_img3, "field 'select_img3'", ImageView.class);
    target.ensure = Utils.findRequiredViewAsType(source, R.id.ensure, "field 'ensure'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VServTypeActivity target = this.target;
    // Because target is nulled just below, a second unbind call throws here instead of quietly
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.sly1 = null;
    target.select_img1 = null;
    target.sly2 = null;
    target.select_img2 = null;
    target.sly3 = null;
    target.select_img3 = null;
    target.ensure = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
