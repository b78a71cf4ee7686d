/*
 * Butterknife binding that finds bacbtn_llayout in the activity's view tree and clears it again on
 * unbind.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAccountRenzhengActivity_ViewBinding implements Unbinder {
  private VAccountRenzhengActivity target;

  public VAccountRenzhengActivity_ViewBinding(VAccountRenzhengActivity target) {
    // With no view given, lookup runs against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VAccountRenzhengActivity_ViewBinding(VAccountRenzhengActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout missing bacbtn_llayout fails here.
    target.bacbtn_llayout = Utils.findRequiredViewAsType(source, R.id.bacbtn_llayout, "field 'bacbtn_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VAccountRenzhengActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bacbtn_llayout = null;
  }
}
