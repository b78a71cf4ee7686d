/*
 * Butter Knife binding for VJZPJActivity. It finds the back and next views in a source view, which
 * defaults to the decor view, assigns them to the activity's fields, and clears them on unbind.
 */
package com.galberex.mvp.module.new_fund;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VJZPJActivity_ViewBinding implements Unbinder {
  private VJZPJActivity target;

  public VJZPJActivity_ViewBinding(VJZPJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VJZPJActivity_ViewBinding(VJZPJActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
  }

  @Override
  public void unbind() {
    VJZPJActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.next = null;
  }
}
