/*
 * Butter Knife binding for VCashCompleteActivity. The constructors look up the button layout and
 * the amount text by id and cast them. unbind nulls both fields, and calling it twice throws.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VCashCompleteActivity_ViewBinding implements Unbinder {
  private VCashCompleteActivity target;

  public VCashCompleteActivity_ViewBinding(VCashCompleteActivity target) {
    // Looks views up in the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VCashCompleteActivity_ViewBinding(VCashCompleteActivity target, View source) {
    this.target = target;

    target.complete_btnllayout = Utils.findRequiredViewAsType(source, R.id.complete_btnllayout, "field 'complete_btnllayout'", LinearLayout.class);
    target.tixian_money = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixian_money'", TextView.class);
  }

  @Override
  public void unbind() {
    VCashCompleteActivity target = this.target;
    // Clearing target before the fields means a second unbind fails here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complete_btnllayout = null;
    target.tixian_money = null;
  }
}
