/*
 * Binds the single back view of VManagerServiceActivity, looked up by id from the window's decor
 * view unless another root is passed, and fails through Utils if it is absent. unbind nulls the
 * view and throws on a second call, because the target is cleared first.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VManagerServiceActivity_ViewBinding implements Unbinder {
  private VManagerServiceActivity target;

  @UiThread
  public VManagerServiceActivity_ViewBinding(VManagerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VManagerServiceActivity_ViewBinding(VManagerServiceActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VManagerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
  }
}
