/*
 * Binds the single completion button of VPayPasswordSetCompleteActivity and releases it through
 * ButterKnife's Unbinder.
 */
package com.galberex.mvp.module.personal.account_security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VPayPasswordSetCompleteActivity_ViewBinding implements Unbinder {
  private VPayPasswordSetCompleteActivity target;

  /**
   * Uses the activity's window decor view as the root for the lookup.
   */
  public VPayPasswordSetCompleteActivity_ViewBinding(VPayPasswordSetCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VPayPasswordSetCompleteActivity_ViewBinding(VPayPasswordSetCompleteActivity target, View source) {
    this.target = target;

    // Throws if paypassword_completed is missing or is not a TextView.
    target.paypassword_completed = Utils.findRequiredViewAsType(source, R.id.paypassword_completed, "field 'paypassword_completed'", TextView.class);
  }

  @Override
  public void unbind() {
    VPayPasswordSetCompleteActivity target = this.target;
    // Calling unbind() twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paypassword_completed = null;
  }
}
