/*
 * Binds the three TextView fields of OverCountActivity to views looked up by id, and clears them
 * again in unbind.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class OverCountActivity_ViewBinding implements Unbinder {
  private OverCountActivity target;

  public OverCountActivity_ViewBinding(OverCountActivity target) {
    // Without an explicit source, lookups run against the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OverCountActivity_ViewBinding(OverCountActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    OverCountActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.content = null;
  }
}
