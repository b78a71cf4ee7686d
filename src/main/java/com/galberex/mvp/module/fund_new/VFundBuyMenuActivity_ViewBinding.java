/*
 * Looks up the back button and the two menu rows of VFundBuyMenuActivity, from the decor view or a
 * given root, and assigns them to its fields; unbind sets them back to null.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VFundBuyMenuActivity_ViewBinding implements Unbinder {
  private VFundBuyMenuActivity target;

  public VFundBuyMenuActivity_ViewBinding(VFundBuyMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VFundBuyMenuActivity_ViewBinding(VFundBuyMenuActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
    target.ly2 = Utils.findRequiredView(source, R.id.ly2, "field 'ly2'");
  }

  @Override
  public void unbind() {
    VFundBuyMenuActivity target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.ly1 = null;
    target.ly2 = null;
  }
}
