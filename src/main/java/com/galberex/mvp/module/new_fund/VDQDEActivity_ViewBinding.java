/*
 * Butter Knife binding for VDQDEActivity. It finds the back and next views in a source view, which
 * defaults to the window's decor view, and writes them into the activity's fields; unbind clears
 * them again.
 */
package com.galberex.mvp.module.new_fund;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VDQDEActivity_ViewBinding implements Unbinder {
  private VDQDEActivity target;

  public VDQDEActivity_ViewBinding(VDQDEActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VDQDEActivity_ViewBinding(VDQDEActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
  }

  @Override
  public void unbind() {
    VDQDEActivity target = this.target;
    // Nulling target below makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.next = null;
  }
}
