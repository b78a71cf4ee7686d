/*
 * Connects VSetBuyCompleteActivity's done layout and two text views to its annotated fields, and
 * sets those fields back to null on unbind.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSetBuyCompleteActivity_ViewBinding implements Unbinder {
  private VSetBuyCompleteActivity target;

  public VSetBuyCompleteActivity_ViewBinding(VSetBuyCompleteActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VSetBuyCompleteActivity_ViewBinding(VSetBuyCompleteActivity target, View source) {
    this.target = target;

    // Each lookup throws when its view is missing from the layout or has a different type than the
    // field.
    target.complete_btnllayout = Utils.findRequiredViewAsType(source, R.id.complete_btnllayout, "field 'complete_btnllayout'", LinearLayout.class);
    target.buyinto_success_desc = Utils.findRequiredViewAsType(source, R.id.buyinto_success_desc, "field 'buyinto_success_desc'", TextView.class);
    target.groupbuy_type = Utils.findRequiredViewAsType(source, R.id.groupbuy_type, "field 'groupbuy_type'", TextView.class);
  }

  @Override
  public void unbind() {
    VSetBuyCompleteActivity target = this.target;
    // Target is cleared on the first unbind, so calling unbind a second time throws instead of
    // returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complete_btnllayout = null;
    target.buyinto_success_desc = null;
    target.groupbuy_type = null;
  }
}
