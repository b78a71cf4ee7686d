/*
 * Copies the activity's next-step row into its field and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set. findRequiredViewAsType throws if the id is missing or the view is of another type.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class UpAndDownActivity_ViewBinding implements Unbinder {
  private UpAndDownActivity target;

  public UpAndDownActivity_ViewBinding(UpAndDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpAndDownActivity_ViewBinding(UpAndDownActivity target, View source) {
    this.target = target;

    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpAndDownActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_step_llayout = null;
  }
}
