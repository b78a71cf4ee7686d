/*
 * Binds VKaiHu3Activity's single ensure view from the given root, or from the window's decor view
 * when the one-argument constructor is used, and clears it on unbind. A missing id throws an
 * exception, and so does a second unbind.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VKaiHu3Activity_ViewBinding implements Unbinder {
  private VKaiHu3Activity target;

  public VKaiHu3Activity_ViewBinding(VKaiHu3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VKaiHu3Activity_ViewBinding(VKaiHu3Activity target, View source) {
    this.target = target;

    target.ensure = Utils.findRequiredView(source, R.id.ensure, "field 'ensure'");
  }

  @Override
  public void unbind() {
    VKaiHu3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ensure = null;
  }
}
