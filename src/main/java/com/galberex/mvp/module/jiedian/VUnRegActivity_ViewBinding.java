/*
 * Binds the views of VUnRegActivity with ButterKnife: three images, three labels, a back view and
 * the un_reg button, which is typed as a TextView in the btn field. Each lookup is required and
 * throws if its id is missing from the source view. unbind nulls every bound field and the stored
 * target.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VUnRegActivity_ViewBinding implements Unbinder {
  private VUnRegActivity target;

  public VUnRegActivity_ViewBinding(VUnRegActivity target) {
    // The decor view serves as the source, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public VUnRegActivity_ViewBinding(VUnRegActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.un_reg, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VUnRegActivity target = this.target;
    // Calling unbind twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.btn = null;
  }
}
