/*
 * Binds VTransferCompeletActivity's four TextViews and its RelativeLayout to their fields by
 * resource id, and clears the fields on unbind. It searches the decor view unless a root view is
 * given. A missing view, or one of another type, makes findRequiredViewAsType fail during
 * construction.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTransferCompeletActivity_ViewBinding implements Unbinder {
  private VTransferCompeletActivity target;

  public VTransferCompeletActivity_ViewBinding(VTransferCompeletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTransferCompeletActivity_ViewBinding(VTransferCompeletActivity target, View source) {
    this.target = target;

    target.trade_number_usdc = Utils.findRequiredViewAsType(source, R.id.trade_number_usdc, "field 'trade_number_usdc'", TextView.class);
    target.success_title = Utils.findRequiredViewAsType(source, R.id.success_title, "field 'success_title'", TextView.class);
    target.success_status_desc = Utils.findRequiredViewAsType(source, R.id.success_status_desc, "field 'success_status_desc'", TextView.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
    // The layout's look_progress_linear must be a RelativeLayout to match the field type.
    target.look_progress_linear = Utils.findRequiredViewAsType(source, R.id.look_progress_linear, "field 'look_progress_linear'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VTransferCompeletActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trade_number_usdc = null;
    target.success_title = null;
    target.success_status_desc = null;
    target.danwei = null;
    target.look_progress_linear = null;
  }
}
